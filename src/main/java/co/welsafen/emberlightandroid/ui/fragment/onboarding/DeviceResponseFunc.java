/*
 * Rx mapping function holding a fragment and one advertisement. Each emitted value is cast to
 * StructuresResponse and passed, with that device, to the fragment's resolveDeviceId, whose return
 * becomes the emitted item. A value of any other type fails with ClassCastException.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import rx.functions.Func1;

final class DeviceResponseFunc implements Func1 {
    private final ConfigureDevicesFragment fragment;
    private final WelsafenAdvertisement device;

    private DeviceResponseFunc(ConfigureDevicesFragment fragment, WelsafenAdvertisement device) {
        this.fragment = fragment;
        this.device = device;
    }

    public static Func1 of(ConfigureDevicesFragment fragment, WelsafenAdvertisement device) {
        return new DeviceResponseFunc(fragment, device);
    }

    @Override
    public Object call(Object o) {
        return fragment.resolveDeviceId(device, (StructuresResponse) o);
    }
}
