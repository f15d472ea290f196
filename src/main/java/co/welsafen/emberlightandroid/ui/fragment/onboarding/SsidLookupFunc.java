/*
 * Func1 that turns a device MAC address string into the WifiProvisioner's network scan result. It
 * holds only the provisioner and no fragment reference.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import rx.functions.Func1;

final class SsidLookupFunc implements Func1 {

    private final WifiProvisioner wifiProvisioner;

    private SsidLookupFunc(WifiProvisioner wifiProvisioner) {
        this.wifiProvisioner = wifiProvisioner;
    }

    public static Func1 create(WifiProvisioner wifiProvisioner) {
        return new SsidLookupFunc(wifiProvisioner);
    }

    @Override
    public Object call(Object macAddress) {
        // A non-String item throws ClassCastException. The result is whatever scanNetworks
        // returns, passed on unchanged.
        return wifiProvisioner.scanNetworks((String) macAddress);
    }
}
