/*
 * Rx mapping function bound to one advertisement: it casts each emitted value to Boolean and
 * returns ConfigureDevicesFragment.successResult for that device and flag.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import rx.functions.Func1;

final class DeviceBooleanFunc implements Func1 {
    private final WelsafenAdvertisement device;

    private DeviceBooleanFunc(WelsafenAdvertisement dev) {
        device = dev;
    }

    public static Func1 of(WelsafenAdvertisement dev) {
        return new DeviceBooleanFunc(dev);
    }

    @Override
    public Object call(Object o) {
        return ConfigureDevicesFragment.successResult(device, (Boolean) o);
    }
}
