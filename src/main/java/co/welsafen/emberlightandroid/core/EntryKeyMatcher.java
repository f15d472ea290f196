package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

/**
 * Matches list items to the given device by device id. The cast requires the searched list to hold
 * WelsafenDevice items.
 */
final class EntryKeyMatcher implements ItemMatcher {

    /*
     * Attributes
     */
    private final WelsafenDevice entry;

    /*
     * Constructors
     */
    private EntryKeyMatcher(WelsafenDevice entry) {
        this.entry = entry;
    }

    /*
     * Public API
     */
    public static ItemMatcher of(WelsafenDevice entry) {
        return new EntryKeyMatcher(entry);
    }

    /*
     * ItemMatcher implementation
     */
    @Override
    public boolean matches(Object item) {
        return EntryCopier.sameKey(entry, (WelsafenDevice) item);
    }
}
