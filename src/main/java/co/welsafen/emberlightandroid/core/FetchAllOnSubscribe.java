/*
 * Observable source for the Nest authorization URL: when subscribed, it hands the subscriber to
 * ApiRepository.fetchNestAuthUrl, which sends the request and reports the result to that
 * subscriber through a NestAuthUrlListener. It keeps only the repository, so each subscription
 * sends a new request.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;

import rx.Observable;
import rx.Subscriber;

final class FetchAllOnSubscribe implements Observable.OnSubscribe {
    private final ApiRepository repository;

    private FetchAllOnSubscribe(ApiRepository repository) {
        this.repository = repository;
    }

    public static Observable.OnSubscribe create (ApiRepository repository) {
        return new FetchAllOnSubscribe(repository);
    }

    @Override
    public void call (Object o) {
        // The cast is unchecked and matches observeNestAuthUrl's element type.
        repository.fetchNestAuthUrl((Subscriber<? super NestAuthorizationResponse>) o);
    }
}
