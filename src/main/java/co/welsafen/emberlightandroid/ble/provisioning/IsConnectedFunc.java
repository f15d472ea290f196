/*
 * Stateless mapper for isConnected: each connection state becomes true only for CONNECTED, and any
 * other state maps to false; isConnected blocks for the first value, the current state.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import rx.functions.Func1;

final class IsConnectedFunc implements Func1 {
    private static final IsConnectedFunc INSTANCE = new IsConnectedFunc();

    private IsConnectedFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return BleConnectionManager.isConnectedState((RxBleConnection.RxBleConnectionState)obj);
    }
}
