/*
 * Shared stateless predicate that casts each item to String and returns WifiProvisioner.isNotEmpty
 * for it; an item that is not a String throws ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class IsNotEmptyFunc implements Func1 {
    private static final IsNotEmptyFunc instance = new IsNotEmptyFunc();

    private IsNotEmptyFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object ssid) {
        return WifiProvisioner.isNotEmpty((String) ssid);
    }
}
