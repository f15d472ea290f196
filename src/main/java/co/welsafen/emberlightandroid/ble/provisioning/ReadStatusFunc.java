/*
 * Shared stateless Func1 that casts each item to RxBleConnection and returns the Observable built
 * by StatusReadObservable.create for it; an item that is not a connection throws
 * ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.StatusReadObservable;
import rx.functions.Func1;

final class ReadStatusFunc implements Func1 {
    private static final ReadStatusFunc instance = new ReadStatusFunc();

    private ReadStatusFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return StatusReadObservable.create((RxBleConnection) connection);
    }
}
