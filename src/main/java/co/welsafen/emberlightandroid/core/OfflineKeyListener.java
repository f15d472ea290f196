/*
 * Serves as the ResultCallback for an offline token request, turning its outcome into Rx events on
 * the stored Subscriber.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

import rx.Subscriber;

/**
 * Forwards the OfflineTokenResponse to the subscriber, then completes. A failure goes to onError.
 */
class OfflineKeyListener implements ResultCallback<OfflineTokenResponse> {

    final ApiRepository    repository;
    /**
     * Raw type, so the compiler does not check that the receiving stream expects an
     * OfflineTokenResponse.
     */
    final Subscriber subscriber;

    OfflineKeyListener(ApiRepository repository, Subscriber subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(OfflineTokenResponse response) {
        // Order matters, since a value sent after onCompleted is dropped by the subscriber.
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

}
