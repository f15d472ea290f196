/*
 * Rx mapping function bound to one advertisement: it casts the incoming value to Throwable and
 * returns ConfigureDevicesFragment.failureResult for that device, turning an error into a result
 * value.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import rx.functions.Func1;

final class DeviceErrorFunc implements Func1 {
    private final WelsafenAdvertisement dev;

    private DeviceErrorFunc(WelsafenAdvertisement dev) {
        this.dev = dev;
    }

    public static Func1 of(WelsafenAdvertisement dev) {
        return new DeviceErrorFunc(dev);
    }

    @Override
    public Object call(Object o) {
        return ConfigureDevicesFragment.failureResult(dev, (Throwable) o);
    }
}
