package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

import retrofit.client.Response;

import rx.Subscriber;

/**
 * Emits true on any success without reading the Response. A failure goes to onError.
 */
class LoginObservableCallback implements ResultCallback<Response> {

    final LoginObservable loginObservable;
    final Subscriber          subscriber;

    LoginObservableCallback(LoginObservable loginObservable, Subscriber subscriber) {
        this.loginObservable = loginObservable;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(Response response) {
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

}
