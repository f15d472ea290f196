/*
 * Bridges a ResultCallback for a raw Retrofit Response to an RxJava Subscriber. A failure becomes
 * onError, while a success discards the response.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

import retrofit.client.Response;

import rx.Subscriber;

class ResponseListener implements ResultCallback<Response> {

    final ApiRepository    repository;
    final Subscriber subscriber;

    ResponseListener(ApiRepository repository, Subscriber subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(Response response) {
        // Emits a single null item before completing, so subscribers see that the request finished
        // but get no data.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

}
