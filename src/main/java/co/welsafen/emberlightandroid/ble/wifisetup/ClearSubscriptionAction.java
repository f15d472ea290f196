/*
 * Adapts ConnectPresenter.clearSubscription to an RxJava Action0, so the presenter's subscribe
 * chain drops its stored subscription reference when unsubscribed.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Action0;

final class ClearSubscriptionAction implements Action0 {
    private final ConnectPresenter presenter;

    private ClearSubscriptionAction(final ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final ConnectPresenter presenter) {
        return new ClearSubscriptionAction(presenter);
    }

    @Override
    public void call() {
        presenter.clearSubscription();
    }
}
