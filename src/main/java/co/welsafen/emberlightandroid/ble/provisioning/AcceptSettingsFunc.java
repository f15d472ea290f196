/*
 * Shared stateless Func1 that maps each item, cast to byte[], through
 * WifiProvisioner.acceptSettings; an item of any other type throws ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class AcceptSettingsFunc implements Func1 {
    private static final AcceptSettingsFunc instance = new AcceptSettingsFunc();

    private AcceptSettingsFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object bytes) {
        return WifiProvisioner.acceptSettings((byte[]) bytes);
    }
}
