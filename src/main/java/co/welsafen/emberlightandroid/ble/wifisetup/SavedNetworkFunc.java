package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

/**
 * The string given to create is passed to storeCredentials as the device token. The mapped
 * structure name arrives as the call parameter.
 */
final class SavedNetworkFunc implements Func1 {
    private final WifiJoiner joiner;
    private final String ssid;
    private final WelsafenAdvertisement scanResult;

    private SavedNetworkFunc(final WifiJoiner joiner, final String ssid, final WelsafenAdvertisement scanResult) {
        this.joiner = joiner;
        this.ssid = ssid;
        this.scanResult = scanResult;
    }

    public static Func1 create(final WifiJoiner joiner, final String ssid, final WelsafenAdvertisement scanResult) {
        return new SavedNetworkFunc(joiner, ssid, scanResult);
    }

    @Override
    public Object call(final Object param) {
        return joiner.storeCredentials(ssid, scanResult, (String) param);
    }
}
