/*
 * Shared stateless Func1 that maps each RxBleConnection to the Observable from
 * EnableWriteObservable.create, so a chain can flatMap a connection into that write; an item that
 * is not a connection throws ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.EnableWriteObservable;
import rx.functions.Func1;

final class WriteEnableFunc implements Func1 {
    private static final WriteEnableFunc instance = new WriteEnableFunc();

    private WriteEnableFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return EnableWriteObservable.create((RxBleConnection) connection);
    }
}
