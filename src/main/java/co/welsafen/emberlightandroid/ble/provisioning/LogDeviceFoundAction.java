/*
 * Shared doOnNext action in createConnection that logs when the scan finds the matching device;
 * the scan takes one result, but each retry resubscribes and can log again.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleDevice;

import rx.functions.Action1;

final class LogDeviceFoundAction implements Action1 {
    private static final LogDeviceFoundAction INSTANCE = new LogDeviceFoundAction();

    private LogDeviceFoundAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        BleConnectionManager.logDeviceFound((RxBleDevice)obj);
    }
}
