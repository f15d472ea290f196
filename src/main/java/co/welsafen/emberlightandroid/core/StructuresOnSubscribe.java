/*
 * Starts a structures fetch whenever the Observable is subscribed, passing the subscriber itself
 * to ApiRepository.fetchStructures; instances come only from create because the constructor is
 * private.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Uses a raw OnSubscribe, so call receives Object and casts it. A request is issued on every
 * subscription.
 */
final class StructuresOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;

    private StructuresOnSubscribe(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the raw interface type, so an Observable created from it is raw unless the caller
     * casts it.
     */
    public static Observable.OnSubscribe create (ApiRepository repository) {
        return new StructuresOnSubscribe(repository);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked; it holds because the Observable was created for
        // StructuresResponse.
        repository.fetchStructures((Subscriber<? super StructuresResponse>) o);
    }
}
