package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

import rx.Observable;

/**
 * Provisions a scanned device onto Wi-Fi. It reads the session, creates the device in the cloud,
 * then passes the returned credentials to the provisioner.
 */
public class WifiJoiner {
    WifiProvisioner connector;
    ApiRepository store;
    SessionRepository networkRepository;

    WifiJoiner() {
    }

    /**
     * first() emits only the first provisioning result and then unsubscribes. If the chain
     * completes without any item, the caller gets an error instead.
     */
    public Observable<Boolean> connect(final WelsafenAdvertisement scanResult, final WifiConfiguration config, final String deviceName) {
        return fetchCredentials(scanResult, deviceName)
                .flatMap(JoinNetworkFunc.create(this, config, scanResult))
                .first();
    }

    Observable connectWith(WifiConfiguration config, WelsafenAdvertisement scanResult, DeviceCredentials credentials) {
        return connector.provisionWithConfig(config, scanResult.getMacAddress(), credentials.getDeviceId(), credentials.getConnectionToken());
    }

    /**
     * Each session emission starts a new device creation call with that session's structure id.
     */
    private Observable<DeviceCredentials> fetchCredentials(WelsafenAdvertisement scanResult, String deviceName) {
        return networkRepository.getSessionObservable()
                .map(StructureIdFunc.getInstance())
                .flatMap(CreateDeviceFunc.create(this, deviceName, scanResult));
    }

    Observable createDevice(String deviceName, WelsafenAdvertisement scanResult, String structure) {
        return store.observeDeviceCreation(deviceName, scanResult.getDevicePhysicalID(), structure);
    }
}
