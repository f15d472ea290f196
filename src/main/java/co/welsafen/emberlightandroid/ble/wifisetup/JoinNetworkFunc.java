/*
 * Binds a WifiJoiner, a Wi-Fi configuration and a scan result into a Func1. WifiJoiner.connect
 * flatMaps this over the created-device credentials, turning each DeviceCredentials item into the
 * joiner's provisioning Observable.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

import rx.functions.Func1;

final class JoinNetworkFunc implements Func1 {
    private final WifiJoiner joiner;
    private final WifiConfiguration config;
    private final WelsafenAdvertisement scanResult;

    private JoinNetworkFunc(final WifiJoiner joiner, final WifiConfiguration config, final WelsafenAdvertisement scanResult) {
        this.joiner = joiner;
        this.config = config;
        this.scanResult = scanResult;
    }

    public static Func1 create(final WifiJoiner joiner, final WifiConfiguration config, final WelsafenAdvertisement scanResult) {
        return new JoinNetworkFunc(joiner, config, scanResult);
    }

    @Override
    public Object call(final Object param) {
        // The raw input is cast to DeviceCredentials. Any other item type throws
        // ClassCastException, which RxJava delivers as a stream error.
        return joiner.connectWith(config, scanResult, (DeviceCredentials) param);
    }
}
