package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class DecodeBytesFunc implements Func1 {
    private static final DecodeBytesFunc instance = new DecodeBytesFunc();

    private DecodeBytesFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object rawBytes) {
        return WifiProvisioner.acceptStatus((byte[]) rawBytes);
    }
}
