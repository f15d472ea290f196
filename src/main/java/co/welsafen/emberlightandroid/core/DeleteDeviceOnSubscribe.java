/*
 * Adapts ApiRepository.deleteDevice to Observable.OnSubscribe. The repository and id are fixed by
 * create, and each call hands the incoming subscriber straight to deleteDevice. This class emits
 * nothing itself, so any signals come from deleteDevice.
 */
package co.welsafen.emberlightandroid.core;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the server response for the id captured at creation. Every subscription sends a fresh
 * request.
 */
final class DeleteDeviceOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;
    private final String emberId;

    private DeleteDeviceOnSubscribe(ApiRepository repository, String emberId) {
        this.repository = repository;
        this.emberId = emberId;
    }

    public static Observable.OnSubscribe create (ApiRepository repository, String emberId) {
        // The constructor is private, so create is the only way to build one.
        return new DeleteDeviceOnSubscribe(repository, emberId);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked and holds because observeDeviceDeletion declares Observable<Object>.
        repository.deleteDevice(emberId, (Subscriber<? super Object>) o);
    }
}
