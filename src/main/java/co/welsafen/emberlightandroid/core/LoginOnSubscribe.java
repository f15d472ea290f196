package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.request.CreateRequest;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the login request for each subscription, using the three values captured at creation.
 */
class LoginOnSubscribe implements Observable.OnSubscribe {
    final ApiRepository repository;

    /**
     * These are filled by observeDeviceCreation in this order: name, structureId, physicalId.
     */
    final String firstValue;
    final String secondValue;
    final String thirdValue;

    LoginOnSubscribe(ApiRepository repository, String firstValue, String secondValue, String thirdValue) {
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public void call (Object o) {
        subscribeLogin((Subscriber<? super DeviceCredentials>) o);
    }

    public void subscribeLogin (final Subscriber<? super DeviceCredentials> subscriber) {
        // The values are passed positionally, in the order the constructor received them.
        final CreateRequest request = new CreateRequest(firstValue, secondValue, thirdValue);
        repository.executeWithCallback(request, new AuthResponseListener(this, subscriber));
    }
}
