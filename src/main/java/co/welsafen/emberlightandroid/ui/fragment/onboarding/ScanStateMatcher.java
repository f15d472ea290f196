/*
 * Predicate for filtering scan results by provisioning state. Each matcher fixes one
 * ProvisionState and, for every item, defers to the static ScanFragment.matchesState.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import co.welsafen.emberlightandroid.core.ItemMatcher;

/**
 * Adapts ScanFragment.matchesState to the ItemMatcher interface, binding the ProvisionState given
 * at creation to every test.
 */
final class ScanStateMatcher implements ItemMatcher {

    private final ProvisionState state;

    private ScanStateMatcher(ProvisionState state) {
        this.state = state;
    }

    public static ItemMatcher create(ProvisionState state) {
        return new ScanStateMatcher(state);
    }

    @Override
    public boolean matches(Object item) {
        // Every item must be a WelsafenAdvertisement; anything else throws ClassCastException
        // rather than returning false.
        return ScanFragment.matchesState(state, (WelsafenAdvertisement) item);
    }
}
