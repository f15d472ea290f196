package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class UnpairFunc implements Func1 {
    private static final UnpairFunc instance = new UnpairFunc();

    private UnpairFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object pair) {
        return WifiProvisioner.readResponse((Pair) pair);
    }
}
