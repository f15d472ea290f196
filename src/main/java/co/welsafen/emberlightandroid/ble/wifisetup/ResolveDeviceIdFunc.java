/*
 * Binds a WifiSetupPresenter to one scanned advertisement, so each emitted StructuresResponse goes
 * to resolveDeviceId for that device and the returned value replaces the item downstream. The
 * constructor is private, so instances come only from create, one per advertisement.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

/**
 * Maps each session emission to the value looked up for this device's physical ID. The item must
 * be a StructuresResponse, or the cast throws.
 */
final class ResolveDeviceIdFunc implements Func1 {
    private final WifiSetupPresenter setup;
    private final WelsafenAdvertisement scanResult;

    private ResolveDeviceIdFunc(final WifiSetupPresenter setup, final WelsafenAdvertisement scanResult) {
        this.setup = setup;
        this.scanResult = scanResult;
    }

    public static Func1 create(final WifiSetupPresenter setup, final WelsafenAdvertisement scanResult) {
        return new ResolveDeviceIdFunc(setup, scanResult);
    }

    @Override
    public Object call(final Object param) {
        return setup.resolveDeviceId(scanResult, (StructuresResponse) param);
    }
}
