/*
 * Releases a subscription held elsewhere; observeScanResults attaches it so that unsubscribing
 * from the results also drops the adapter-state subscription made when the observable was built.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.Subscription;
import rx.functions.Action0;

final class UnsubscribeAction implements Action0 {
    private final Subscription subscription;

    private UnsubscribeAction(Subscription subscription) {
        this.subscription = subscription;
    }

    public static Action0 create(Subscription subscription) {
        return new UnsubscribeAction(subscription);
    }

    @Override
    public void call() {
        subscription.unsubscribe();
    }
}
