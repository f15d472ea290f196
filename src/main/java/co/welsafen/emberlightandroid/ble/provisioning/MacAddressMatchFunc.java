/*
 * Scan filter predicate bound to one manager and address; it keeps a device only when its MAC
 * string equals the address exactly, so letter case must match.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleDevice;

import rx.functions.Func1;

final class MacAddressMatchFunc implements Func1 {
    private final BleConnectionManager manager;
    private final String mac;

    private MacAddressMatchFunc(BleConnectionManager manager, String mac) {
        this.manager = manager;
        this.mac = mac;
    }

    public static Func1 create(BleConnectionManager manager, String mac) {
        return new MacAddressMatchFunc(manager, mac);
    }

    @Override
    public Object call(Object obj) {
        return manager.matchesDevice(mac, (RxBleDevice)obj);
    }
}
