package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.dimming.DimRequest;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Interface for modifying user command queue
 * Provides accessor for queue head to be used
 * in serial request dispatching.
 */
class RequestQueue {

    /**
     * True from the moment a request is emitted until setIdle or reset releases it. This keeps
     * dispatch to one request at a time.
     */
    private final AtomicBoolean started;
    private LinkedBlockingQueue<DimRequest> queue;
    private PublishSubject<DimRequest> subject;

    RequestQueue() {
        started = new AtomicBoolean(false);
        queue = new LinkedBlockingQueue<>();
        subject = PublishSubject.create();
    }

    /**
     * Enqueue a user action to interface with the device controller
     */
    public void enqueue(DimRequest req) {
        try {
            // An equal request already waiting is moved to the tail rather than queued twice. put
            // never blocks on this unbounded queue.
            if (queue.contains(req)) {
                queue.remove(req);
            }
            queue.put(req);
            drain();
        } catch (InterruptedException e) {
            String simpleName = RequestQueue.class.getSimpleName();
            Logger.w(simpleName, "Unable to enqueue request.");
        }
    }

    public void clearQueue() {
        queue.clear();
        reset();
    }

    public Observable<DimRequest> observe() {
        // Because share() subscribes upstream only once, the drain runs for the first subscriber
        // alone, once the subject has it. It releases requests queued before anyone listened.
        return subject.mergeWith(Observable.<DimRequest>empty().doOnSubscribe(QueueDrainAction.create(this)))
                .doOnUnsubscribe(QueueResetAction.create(this))
                .share();
    }

    final void markIdle() {
        started.set(false);
    }

    public void reset() {
        setIdle();
        drain();
    }

    public void setIdle() {
        started.set(false);
    }

    /**
     * Emits at most one request per idle-to-busy switch, and none while nobody listens. An empty
     * queue drops the flag so the next enqueue can dispatch. Callers must call reset after handling
     * each request to release the next.
     */
    final void drain() {
        if (subject.hasObservers() && started.compareAndSet(false, true)) {
            DimRequest request = queue.poll();
            if (request != null) {
                subject.onNext(request);
            } else {
                setIdle();
            }
        }
    }

}
