/*
 * Serves the structures session from the cache, or from the API when the cache is empty. Both
 * fields must be injected before use, as SessionRepositoryFactory does.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.Observable;

public class SessionRepository {
    ApiRepository repository;
    SessionCache sessionCache;

    /*package*/ SessionRepository() {
    }

    public Observable<StructuresResponse> getSessionObservable() {
        // Every item that passes through, including a cached one, is written back to the cache, so
        // the next subscription skips the network.
        return sessionCache.getSession()
                .switchIfEmpty(repository.observeStructures())
                .doOnNext(SessionCacheCallback.create(this.sessionCache))
                ;
    }

    public void clearSession() {
        sessionCache.clear();
    }

}
