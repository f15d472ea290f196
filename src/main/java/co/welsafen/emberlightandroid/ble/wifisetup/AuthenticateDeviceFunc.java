/*
 * Binds a WifiSetupPresenter and one scanned WelsafenAdvertisement, so a chain can map each
 * emitted String to setup.authenticate for that device. The advertisement is fixed at creation, so
 * every item is authenticated against the same device.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

/**
 * Authenticates with the resolved string as the second argument. The MAC address comes from the
 * advertisement held here.
 */
final class AuthenticateDeviceFunc implements Func1 {
    private final WifiSetupPresenter setup;
    private final WelsafenAdvertisement scanResult;

    private AuthenticateDeviceFunc(final WifiSetupPresenter setup, final WelsafenAdvertisement scanResult) {
        this.setup = setup;
        this.scanResult = scanResult;
    }

    public static Func1 create(final WifiSetupPresenter setup, final WelsafenAdvertisement scanResult) {
        return new AuthenticateDeviceFunc(setup, scanResult);
    }

    @Override
    public Object call(final Object param) {
        // An item that is not a String fails the chain with ClassCastException.
        return setup.authenticate(scanResult, (String) param);
    }
}
