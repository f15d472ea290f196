/*
 * Shared stateless Func1 that casts each emitted item to byte[] and returns
 * WifiProvisioner.acceptAck's result for it; an item of any other type throws ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class AcceptAckFunc implements Func1 {
    private static final AcceptAckFunc instance = new AcceptAckFunc();

    private AcceptAckFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object bytes) {
        return WifiProvisioner.acceptAck((byte[]) bytes);
    }
}
