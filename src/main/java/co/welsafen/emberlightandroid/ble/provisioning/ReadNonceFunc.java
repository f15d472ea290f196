/*
 * Shared stateless Func1 that turns each emitted RxBleConnection into a NonceReadObservable, which
 * suits flatMap; the returned Observable performs no read until it is subscribed.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.NonceReadObservable;
import rx.functions.Func1;

final class ReadNonceFunc implements Func1 {
    private static final ReadNonceFunc instance = new ReadNonceFunc();

    private ReadNonceFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return NonceReadObservable.create((RxBleConnection) connection);
    }
}
