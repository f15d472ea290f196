/*
 * doOnError side effect for BleAuthenticator.authenticate that logs a warning naming the device
 * address; the throwable is not used and the error still reaches subscribers.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Action1;

final class LogAuthErrorAction implements Action1 {
    private final String deviceAddress;

    private LogAuthErrorAction(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public static Action1 create(String deviceAddress) {
        return new LogAuthErrorAction(deviceAddress);
    }

    @Override
    public void call(Object obj) {
        BleAuthenticator.logAuthError(deviceAddress, (Throwable)obj);
    }
}
