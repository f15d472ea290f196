/*
 * Shared stateless Func1 that maps an RxBleConnection to a new SsidListReadObservable for it. The
 * characteristic read starts only when that inner Observable is subscribed, for example by
 * flatMap.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.SsidListReadObservable;
import rx.functions.Func1;

final class ReadSsidListFunc implements Func1 {
    private static final ReadSsidListFunc instance = new ReadSsidListFunc();

    private ReadSsidListFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return SsidListReadObservable.create((RxBleConnection) connection);
    }
}
