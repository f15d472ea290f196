package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

/**
 * Matches list items by physical id. The items must be WelsafenDevice, or the cast throws.
 */
final class KeyMatcher implements ItemMatcher {

    /*
     * Attributes
     */
    private final String key;

    /*
     * Constructors
     */
    private KeyMatcher(String key) {
        this.key = key;
    }

    /*
     * Public API
     */
    public static ItemMatcher of(String key) {
        return new KeyMatcher(key);
    }

    /*
     * ItemMatcher implementation
     */
    @Override
    public boolean matches(Object item) {
        return ValueLookup.keyMatches(key, (WelsafenDevice) item);
    }
}
