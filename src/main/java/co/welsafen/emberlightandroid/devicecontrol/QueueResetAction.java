/*
 * Action0 that clears the queue's busy flag through markIdle. RequestQueue.observe runs it on
 * unsubscribe so that a later subscriber can dispatch again.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import rx.functions.Action0;

final class QueueResetAction implements Action0 {
    private final RequestQueue queue;

    private QueueResetAction(RequestQueue queue) {
        this.queue = queue;
    }

    public static Action0 create(RequestQueue queue) {
        return new QueueResetAction(queue);
    }

    @Override
    public void call() {
        queue.markIdle();
    }
}
