/*
 * Stateless mapper ending provisionWithConfig: each byte[] result of a config write is cast and
 * mapped to true through WifiProvisioner.acceptStatus.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class ConstantTrueFunc implements Func1 {
    private static final ConstantTrueFunc INSTANCE = new ConstantTrueFunc();

    private ConstantTrueFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return WifiProvisioner.acceptStatus((byte[])obj);
    }
}
