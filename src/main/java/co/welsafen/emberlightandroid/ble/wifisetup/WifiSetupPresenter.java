/*
 * Provisions a scanned device onto Wi-Fi after authenticating it over BLE. connect takes the
 * session stream and resolves a device id from each StructuresResponse through the value lookup.
 * It then authenticates with that id and passes the id and the caller's value to the provisioner,
 * keeping only the first provisioning result. The instance holds only injected collaborators, so
 * connect can be called repeatedly.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.Observable;

public class WifiSetupPresenter {
    ValueLookup wifiStore;
    WifiProvisioner connector;
    ApiRepository store;
    BleAuthenticator authenticator;
    SessionRepository repository;

    WifiSetupPresenter() {
    }

    /**
     * If the chain completes without any provisioning item, first() signals NoSuchElementException
     * instead of completing empty.
     */
    public Observable<Boolean> connect(final WelsafenAdvertisement scanResult, final WifiConfiguration config, final String value) {
        final String macAddress = scanResult.getMacAddress();

        // The resolved string becomes provisionWithConfig's third argument and value becomes the
        // fourth. The result selector emits the string once per authentication item.
        return repository.getSessionObservable()
                .map(ResolveDeviceIdFunc.create(this, scanResult))
                .flatMap(AuthenticateDeviceFunc.create(this, scanResult), PassThroughFunc.getInstance())
                .flatMap(JoinSetupFunc.create(this, config, macAddress, value))
                .first();
    }

    /**
     * The lookup uses the advertisement's physical id within the session's structures. Whatever
     * findDeviceId returns flows on unchanged as the device id.
     */
    String resolveDeviceId(final WelsafenAdvertisement scanResult, final StructuresResponse structuresResponse) {
        return wifiStore.findDeviceId(structuresResponse, scanResult.getDevicePhysicalID());
    }

    Observable authenticate(final WelsafenAdvertisement scanResult, final String deviceId) {
        return authenticator.authenticate(scanResult.getMacAddress(), deviceId);
    }

    // Keeps the resolved value once the BLE authentication has emitted
    static String passThrough(final String deviceId, final Boolean connected) {
        return deviceId;
    }

    final Observable joinNetwork(WifiConfiguration config, final String macAddress, final String value, final String deviceId) {
        return connector.provisionWithConfig(config, macAddress, deviceId, value);
    }
}
