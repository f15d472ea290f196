/*
 * Result callback that CreateDeviceOnSubscribe registers for each subscription. It keeps that
 * OnSubscribe and the target subscriber, and forwards the outcome of the device creation request
 * to the subscriber.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

import com.octo.android.robospice.persistence.exception.SpiceException;

import rx.Subscriber;

/**
 * Passes a credentials result to the subscriber as onNext then onCompleted. A failure goes to
 * onError.
 */
class DeviceCreatedListener implements ResultCallback<DeviceCredentials> {

    final CreateDeviceOnSubscribe onSubscribe;
    final Subscriber          subscriber;

    DeviceCreatedListener(CreateDeviceOnSubscribe onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(SpiceException spiceException) {
        // The SpiceException is passed as is, and no onCompleted follows it, since onError already
        // ends the stream.
        subscriber.onError(spiceException);
    }

    @Override
    public void onSuccess(DeviceCredentials response) {
        // onCompleted follows onNext, so a success emits exactly one item and then ends the
        // stream.
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

}
