/*
 * Captures a WifiJoiner, a device name and a scanned advertisement, then maps each emitted item to
 * joiner.createDevice with all three, so the emitted String becomes the third argument. The name
 * and advertisement are fixed per instance, so creating two different devices needs two instances.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

/**
 * The string given to create is passed to createDevice as the device name. The mapped
 * structure id arrives as the call parameter.
 */
final class CreateDeviceFunc implements Func1 {
    private final WifiJoiner joiner;
    private final String deviceName;
    private final WelsafenAdvertisement scanResult;

    private CreateDeviceFunc(final WifiJoiner joiner, final String deviceName, final WelsafenAdvertisement scanResult) {
        this.joiner = joiner;
        this.deviceName = deviceName;
        this.scanResult = scanResult;
    }

    public static Func1 create(final WifiJoiner joiner, final String deviceName, final WelsafenAdvertisement scanResult) {
        return new CreateDeviceFunc(joiner, deviceName, scanResult);
    }

    @Override
    public Object call(final Object param) {
        return joiner.createDevice(deviceName, scanResult, (String) param);
    }
}
