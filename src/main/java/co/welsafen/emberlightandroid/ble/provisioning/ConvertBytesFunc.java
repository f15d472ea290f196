package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class ConvertBytesFunc implements Func1 {
    private static final ConvertBytesFunc instance = new ConvertBytesFunc();

    private ConvertBytesFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object bytes) {
        return WifiProvisioner.acceptNonce((byte[]) bytes);
    }
}
