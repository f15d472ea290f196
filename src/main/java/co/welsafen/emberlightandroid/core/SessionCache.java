/*
 * Holds at most one StructuresResponse in memory. getSession emits that value once, or completes
 * empty when none is stored; SessionRepository relies on this empty case to fall back to the
 * network.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.Observable;

public class SessionCache {

    private StructuresResponse session;

    SessionCache() {
    }

    public Observable<StructuresResponse> getSession() {
        Observable<StructuresResponse> observable;
        if(session == null){
            observable = Observable.empty();
        } else {
            observable = Observable.just(session);
        }
        return (observable);
    }

    public void clear() {
        session = null;
    }

    public void setSession(StructuresResponse session) {
        this.session = session;
    }

}
