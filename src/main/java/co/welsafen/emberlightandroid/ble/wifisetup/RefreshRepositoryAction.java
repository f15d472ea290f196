/*
 * Wraps ConnectPresenter.refreshRepository as a doOnNext step, so the session is cleared for each
 * deletion result before NotifyResultAction reports it.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Action1;

final class RefreshRepositoryAction implements Action1 {
    private final ConnectPresenter presenter;

    private RefreshRepositoryAction(final ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final ConnectPresenter presenter) {
        return new RefreshRepositoryAction(presenter);
    }

    @Override
    public void call(final Object param) {
        presenter.refreshRepository(param);
    }
}
