package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class CombinePairFunc implements Func1 {
    private final String first, second;
    private final WifiProvisioner owner;

    private CombinePairFunc(WifiProvisioner manager, String ssid, String passwd) {
        owner = manager;
        first = ssid;
        second = passwd;
    }

    public static Func1 create(WifiProvisioner manager, String ssid,
            String passwd) {
        return new CombinePairFunc(manager, ssid, passwd);
    }

    @Override
    public Object call(Object pair) {
        return owner.buildPacketPair(first, second, (Pair) pair);
    }
}
