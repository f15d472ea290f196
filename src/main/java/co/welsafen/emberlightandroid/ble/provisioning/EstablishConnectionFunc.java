/*
 * Flat-mapper in BleConnectionManager.createConnection that turns the scanned RxBleDevice into
 * that manager's establish call, which opens a connection with autoConnect off.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleDevice;

import rx.functions.Func1;

final class EstablishConnectionFunc implements Func1 {
    private final BleConnectionManager manager;

    private EstablishConnectionFunc(BleConnectionManager manager) {
        this.manager = manager;
    }

    public static Func1 create(BleConnectionManager manager) {
        return new EstablishConnectionFunc(manager);
    }

    @Override
    public Object call(Object obj) {
        return manager.establish((RxBleDevice)obj);
    }
}
