package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class ResolveStringFunc implements Func1 {
    private static final ResolveStringFunc instance = new ResolveStringFunc();

    private ResolveStringFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object ssid) {
        return WifiProvisioner.isNotEmpty((String) ssid);
    }
}
