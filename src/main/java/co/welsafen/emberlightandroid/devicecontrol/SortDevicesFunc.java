/*
 * Func1 used on the scan stream in observeDevices. It casts each emission to a List and returns a
 * new list sorted by ascending RSSI, leaving the scanner's list unchanged.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import java.util.List;

import rx.functions.Func1;

final class SortDevicesFunc implements Func1 {
    private static final SortDevicesFunc instance = new SortDevicesFunc();

    private SortDevicesFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public List<WelsafenAdvertisement> call(Object o) {
        return DeviceListCombiner.sortBySignal((List)o);
    }
}
