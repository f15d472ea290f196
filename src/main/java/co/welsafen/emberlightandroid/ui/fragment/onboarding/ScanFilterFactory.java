package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import co.welsafen.emberlightandroid.core.ItemMatcher;

/**
 * Adapts ScanFragment.matchesState to the ItemMatcher interface, binding the ProvisionState given
 * at creation to every test.
 */
final class ScanFilterFactory implements ItemMatcher {

    private final ProvisionState scanController;

    private ScanFilterFactory(ProvisionState scanController) {
        this.scanController = scanController;
    }

    public static ItemMatcher create(ProvisionState scanController) {
        return new ScanFilterFactory(scanController);
    }

    @Override
    public boolean matches(Object item) {
        return ScanFragment.matchesState(scanController, (WelsafenAdvertisement) item);
    }
}
