package co.welsafen.emberlightandroid.ble.provisioning;

import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

import rx.Observable;

/**
 * Component responsible for authenticating local BLE devices with an offline token.
 */
public class BleAuthenticator {

    private static final String TAG = BleAuthenticator.class.getSimpleName();

    /** Flow required Ble key data. */
    ApiRepository storage;

    /** Writes the token data to the device. */
    WifiProvisioner wifiProvisioner;

    BleAuthenticator() {
    }

    /**
     * Retrieves the offline token for {@code itemId} and provisions the device with it.
     *
     * @param deviceAddress local address of the device to authenticate with
     * @param itemId remote key identifier
     * @return Observable<Boolean> indicating completion of authentication on the device
     */
    public Observable<Boolean> authenticate(String deviceAddress, String itemId) {

        // Fetches the offline token for itemId, then provisions the device with its nonce and key,
        // and maps every result to true. A failure is logged with the address and still reaches
        // the subscriber as an error.
        return storage.observeOfflineKey(itemId)
                .flatMap(AuthenticateFunc.create(this, deviceAddress))
                .map(AuthSuccessFunc.getInstance())
                .doOnError(LogAuthErrorAction.create(deviceAddress));
    }

    /** map stating that the authentication was successful */
    static Boolean alwaysTrue(Boolean ignore) {
        return true;
    }

    /** perform side effect of logging the authentication failure */
    static void logAuthError(String deviceAddress, Throwable throwable) {
        Logger.w(TAG, "Unable to authenticate BLE device: " + deviceAddress);
    }

    /** function to connect to device at address using offline token */
    Observable provisionWithToken(String deviceAddress, OfflineTokenResponse offlineToken) {
        // The nonce and key are passed unchanged. provision turns a null value into an
        // IllegalArgumentException error before opening any connection.
        return wifiProvisioner.provision(offlineToken.getNonce(), offlineToken.getOfflineKey(), deviceAddress);
    }
}
