/*
 * Bridges the callback-based ApiRepository.executeWithCallback into an Observable. Each
 * subscription builds a CreateDeviceRequest from the stored values and registers a
 * DeviceCreatedListener bound to that subscriber. The listener later turns the result into onNext
 * and onCompleted, or into onError.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.request.CreateDeviceRequest;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the device creation request for each subscription, using the three values captured at
 * creation.
 */
class CreateDeviceOnSubscribe implements Observable.OnSubscribe {
    final ApiRepository repository;

    /**
     * These are filled by observeDeviceCreation in this order: name, structureId, physicalId.
     */
    final String name;
    final String structureId;
    final String physicalId;

    CreateDeviceOnSubscribe(ApiRepository repository, String name, String structureId, String physicalId) {
        this.repository = repository;
        this.name = name;
        this.structureId = structureId;
        this.physicalId = physicalId;
    }

    @Override
    public void call (Object o) {
        // The raw OnSubscribe delivers an Object, which is cast here without a check; the
        // subscriber must accept DeviceCredentials.
        createDevice((Subscriber<? super DeviceCredentials>) o);
    }

    public void createDevice (final Subscriber<? super DeviceCredentials> subscriber) {
        // The values are passed positionally, in the order the constructor received them.
        final CreateDeviceRequest request = new CreateDeviceRequest(name, structureId, physicalId);
        // A new listener for each subscription keeps each result routed to the subscriber that
        // asked for it.
        repository.executeWithCallback(request, new DeviceCreatedListener(this, subscriber));
    }
}
