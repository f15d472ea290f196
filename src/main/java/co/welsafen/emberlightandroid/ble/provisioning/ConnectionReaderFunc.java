/*
 * Shared stateless flat-mapper for WifiProvisioner.provision: each RxBleConnection becomes a
 * NonceReadObservable on it, whose bytes the flatMap's result selector then pairs with that
 * connection.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import rx.functions.Func1;

import co.welsafen.emberlightandroid.ble.characteristic.NonceReadObservable;

final class ConnectionReaderFunc implements Func1 {
    private static final ConnectionReaderFunc INSTANCE = new ConnectionReaderFunc();

    private ConnectionReaderFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return NonceReadObservable.create((RxBleConnection) obj);
    }
}
