package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import rx.functions.Func1;

/**
 * Maps each emitted String to the result of scanNetworks; a non-String item throws
 * ClassCastException.
 */
final class SsidLookupFunc implements Func1 {

    private final WifiProvisioner wiFiManager;

    private SsidLookupFunc(WifiProvisioner wiFiManager) {
        this.wiFiManager = wiFiManager;
    }

    public static Func1 create(WifiProvisioner wiFiManager) {
        return new SsidLookupFunc(wiFiManager);
    }

    @Override
    public Object call(Object structureDevices) {
        return wiFiManager.scanNetworks((String) structureDevices);
    }
}
