/*
 * An Action1 that writes each emitted object into a SessionCache. A value that is not a
 * StructuresResponse throws ClassCastException. SessionRepository uses it in doOnNext.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Action1;

final class SessionCacheCallback implements Action1 {
  private final SessionCache sessionCache;

  private SessionCacheCallback(SessionCache sessionCache) {   
    this.sessionCache = sessionCache;
  }

  public static Action1 create(SessionCache sessionCache) {    return new SessionCacheCallback(sessionCache);
  }

  @Override
  public void call(Object o) {
    sessionCache.setSession((StructuresResponse) o);
  }
}
