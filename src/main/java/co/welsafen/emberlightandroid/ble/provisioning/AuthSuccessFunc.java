/*
 * Stateless shared mapper that turns the Boolean from a device provisioning step into true via
 * BleAuthenticator.alwaysTrue, whatever value arrives.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class AuthSuccessFunc implements Func1 {
    private static final AuthSuccessFunc INSTANCE = new AuthSuccessFunc();

    private AuthSuccessFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return BleAuthenticator.alwaysTrue((Boolean)obj);
    }
}
