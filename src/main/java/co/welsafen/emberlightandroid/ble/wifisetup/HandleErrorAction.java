/*
 * Wraps ConnectPresenter.handleError as the Action1 used for the subscribe error callback. It
 * casts the untyped argument to Throwable before delegating.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Action1;

final class HandleErrorAction implements Action1 {
    private final ConnectPresenter presenter;

    private HandleErrorAction(final ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final ConnectPresenter presenter) {
        return new HandleErrorAction(presenter);
    }

    @Override
    public void call(final Object param) {
        presenter.handleError((Throwable) param);
    }
}
