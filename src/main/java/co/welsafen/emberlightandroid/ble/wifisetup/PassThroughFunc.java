/*
 * Stateless singleton used as the result selector in WifiSetupPresenter's flatMap. It casts its
 * two arguments to String and Boolean and returns the String through passThrough.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Func2;

final class PassThroughFunc implements Func2 {
    private static final PassThroughFunc INSTANCE = new PassThroughFunc();

    private PassThroughFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object param, final Object param2) {
        return WifiSetupPresenter.passThrough((String) param, (Boolean) param2);
    }
}
