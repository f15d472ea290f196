/*
 * Raw Func1 that binds one DimState and, when called with a connection, returns
 * WifiProvisioner.writeSettings for that model and connection.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.model.DimState;
import rx.functions.Func1;

final class ApplyConnectionFunc implements Func1 {
    private final DimState model;

    private ApplyConnectionFunc(DimState state) {
        model = state;
    }

    public static Func1 create(DimState model) {
        return new ApplyConnectionFunc(model);
    }

    @Override
    public Object call(Object connection) {
        // The cast is unchecked, so any input other than an RxBleConnection throws
        // ClassCastException.
        return WifiProvisioner.writeSettings(model, (RxBleConnection) connection);
    }
}
