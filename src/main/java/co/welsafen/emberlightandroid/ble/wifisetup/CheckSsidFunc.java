/*
 * Holds a ConnectPresenter and maps each emitted item, cast to Boolean, to presenter.checkSsid,
 * whose return value becomes the next item in the chain.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Func1;

/**
 * Passes the authentication result to checkSsid, which ignores its value.
 */
final class CheckSsidFunc implements Func1 {
    private final ConnectPresenter presenter;

    private CheckSsidFunc(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final ConnectPresenter presenter) {
        return new CheckSsidFunc(presenter);
    }

    @Override
    public Object call(final Object param) {
        return presenter.checkSsid((Boolean) param);
    }
}
