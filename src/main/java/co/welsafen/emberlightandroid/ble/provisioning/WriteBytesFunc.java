package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class WriteBytesFunc implements Func1 {
    private final String key;
    private final WifiProvisioner owner;

    private WriteBytesFunc(WifiProvisioner caller, String passedKey) {
        owner = caller;
        key = passedKey;
    }

    public static Func1 create(WifiProvisioner owner, String key) {
        return new WriteBytesFunc(owner, key);
    }

    @Override
    public Object call(Object rawBytes) {
        return owner.parseScan(key, (byte[]) rawBytes);
    }
}
