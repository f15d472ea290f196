/*
 * Serves as the ResultCallback for a moods request, holding the target Subscriber and turning the
 * request's outcome into Rx events.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

import rx.Subscriber;

/**
 * Forwards the MoodsResponse to the subscriber, then completes. A failure goes to onError.
 */
class MoodsListener implements ResultCallback<MoodsResponse> {

    final ApiRepository    repository;
    /**
     * Raw type, so the compiler does not check that the receiving stream expects a MoodsResponse.
     */
    final Subscriber subscriber;

    MoodsListener(ApiRepository repository, Subscriber subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(MoodsResponse response) {
        // Order matters, since a value sent after onCompleted is dropped.
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

}
