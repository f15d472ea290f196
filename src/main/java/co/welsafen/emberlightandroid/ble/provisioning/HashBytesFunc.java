package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class HashBytesFunc implements Func1 {
    private static final HashBytesFunc instance = new HashBytesFunc();

    private HashBytesFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object bytes) {
        return WifiProvisioner.acceptAck((byte[]) bytes);
    }
}
