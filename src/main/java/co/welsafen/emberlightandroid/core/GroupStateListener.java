/*
 * Ends the stream of a subscriber waiting on a group-state request, so that subscriber sees either
 * one value followed by completion or a single SpiceException.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

import retrofit.client.Response;

import rx.Subscriber;

/**
 * Emits true on any success without reading the Response. A failure goes to onError.
 */
class GroupStateListener implements ResultCallback<Response> {

    final GroupStateOnSubscribe onSubscribe;
    final Subscriber          subscriber;

    GroupStateListener(GroupStateOnSubscribe onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(Response response) {
        // onNext has to come before onCompleted, because items sent after completion are dropped.
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

}
