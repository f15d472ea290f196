/*
 * Rx map step bound to one WifiProvisioner through create. Each String flowing through is passed
 * to readStatus, and the result is emitted in its place.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import rx.functions.Func1;

/**
 * Maps each emitted String through readStatus, whereas SsidLookupFunc calls scanNetworks on the same
 * provisioner type.
 */
final class NetworkStatusFunc implements Func1 {

    private final WifiProvisioner wifiProvisioner;

    private NetworkStatusFunc(WifiProvisioner wifiProvisioner) {
        this.wifiProvisioner = wifiProvisioner;
    }

    public static Func1 create(WifiProvisioner wifiProvisioner) {
        return new NetworkStatusFunc(wifiProvisioner);
    }

    @Override
    public Object call(Object macAddress) {
        // A non-String emission fails this cast with ClassCastException before the provisioner is
        // called.
        return wifiProvisioner.readStatus((String) macAddress);
    }
}
