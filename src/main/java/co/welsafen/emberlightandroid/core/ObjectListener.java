/*
 * Bridges a ResultCallback to an RxJava Subscriber. A failure becomes onError with the same
 * exception.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

import rx.Subscriber;

class ObjectListener implements ResultCallback{

    final ApiRepository    repository;
    final Subscriber subscriber;

    ObjectListener(ApiRepository repository, Subscriber subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is ignored: every success emits true and then completes.
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

}
