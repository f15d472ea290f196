package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.ble.characteristic.InfoReadObservable;
import rx.functions.Func1;

final class ConnectionMFunc implements Func1 {
    private static final ConnectionMFunc instance = new ConnectionMFunc();

    private ConnectionMFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object connection) {
        return InfoReadObservable.create((RxBleConnection) connection);
    }
}
