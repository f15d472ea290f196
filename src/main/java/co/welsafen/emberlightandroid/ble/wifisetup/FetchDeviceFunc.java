package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Func1;

/**
 * Passes the authentication result to fetchDevice, which ignores its value.
 */
final class FetchDeviceFunc implements Func1 {
    private final ConnectPresenter presenter;

    private FetchDeviceFunc(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final ConnectPresenter presenter) {
        return new FetchDeviceFunc(presenter);
    }

    @Override
    public Object call(final Object param) {
        return presenter.fetchDevice((Boolean) param);
    }
}
