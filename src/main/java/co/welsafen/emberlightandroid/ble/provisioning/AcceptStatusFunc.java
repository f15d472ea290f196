/*
 * Singleton Func1 that keeps no state, so one instance serves every chain; it casts each raw item
 * to byte[] and returns WifiProvisioner.acceptStatus for it.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class AcceptStatusFunc implements Func1 {
    private static final AcceptStatusFunc instance = new AcceptStatusFunc();

    private AcceptStatusFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object rawBytes) {
        return WifiProvisioner.acceptStatus((byte[]) rawBytes);
    }
}
