package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import rx.functions.Func1;

/**
 * Maps each emitted String through readStatus, whereas SsidLookupFunc calls scanNetworks on the same
 * provisioner type.
 */
final class NameLookupFunc implements Func1 {

    private final WifiProvisioner wiFiManager;

    private NameLookupFunc(WifiProvisioner wiFiManager) {
        this.wiFiManager = wiFiManager;
    }

    public static Func1 create(WifiProvisioner wiFiManager) {
        return new NameLookupFunc(wiFiManager);
    }

    @Override
    public Object call(Object devices) {
        return wiFiManager.readStatus((String) devices);
    }
}
