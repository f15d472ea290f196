/*
 * Action0 that calls drain on the queue it was built with. RequestQueue.observe runs it on
 * subscription to release requests queued beforehand.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import rx.functions.Action0;

final class QueueDrainAction implements Action0 {
    private final RequestQueue queue;

    private QueueDrainAction(RequestQueue queue) {
        this.queue = queue;
    }

    public static Action0 create(RequestQueue queue) {
        return new QueueDrainAction(queue);
    }

    @Override
    public void call() {
        queue.drain();
    }
}
