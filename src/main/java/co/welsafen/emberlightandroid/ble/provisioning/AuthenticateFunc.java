/*
 * Binds one BleAuthenticator to one device address, so the offline token emitted by the key lookup
 * can be flat-mapped into that authenticator's provisioning observable.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

import rx.functions.Func1;

final class AuthenticateFunc implements Func1 {
    private final BleAuthenticator authenticator;
    private final String address;

    private AuthenticateFunc(BleAuthenticator authenticator, String address) {
        this.authenticator = authenticator;
        this.address = address;
    }

    public static Func1 create(BleAuthenticator authenticator, String address) {
        return new AuthenticateFunc(authenticator, address);
    }

    @Override
    public Object call(Object obj) {
        // A value that is not an OfflineTokenResponse fails the cast here.
        return authenticator.provisionWithToken(address, (OfflineTokenResponse)obj);
    }
}
