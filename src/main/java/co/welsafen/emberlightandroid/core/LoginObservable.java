package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.request.SetGroupStateRequest;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends a new SetGroupStateRequest with the token and model. Nothing is sent until
 * someone subscribes.
 */
class LoginObservable implements Observable.OnSubscribe<Boolean> {

    final String              token;
    final DimState               model;
    final ApiRepository repository;

    LoginObservable(ApiRepository repository, String token, DimState model) {
        this.repository = repository;
        this.token = token;
        this.model = model;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        repository.executeWithCallback(new SetGroupStateRequest(token, model), new LoginObservableCallback(this, subscriber));
    }

}
