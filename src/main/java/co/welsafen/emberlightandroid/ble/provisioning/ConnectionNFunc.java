package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.ValueReadObservable;
import rx.functions.Func1;

final class ConnectionNFunc implements Func1 {
    private static final ConnectionNFunc instance = new ConnectionNFunc();

    private ConnectionNFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return ValueReadObservable.create((RxBleConnection) connection);
    }
}
