/*
 * Wraps ConnectPresenter.notifyResult as the subscribe onNext callback. The emitted deletion item
 * is passed on unchanged, and the presenter reports its stored device to the view.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Action1;

final class NotifyResultAction implements Action1 {
    private final ConnectPresenter presenter;

    private NotifyResultAction(final ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final ConnectPresenter presenter) {
        return new NotifyResultAction(presenter);
    }

    @Override
    public void call(final Object param) {
        presenter.notifyResult(param);
    }
}
