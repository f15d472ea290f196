/*
 * Singleton factory for SessionCache; each get call builds a new, empty cache.
 */
package co.welsafen.emberlightandroid.core;

import dagger.internal.Factory;

public enum SessionCacheFactory implements Factory<SessionCache> {
  INSTANCE;

  @Override
  public SessionCache get() {    return new SessionCache();
  }

  public static Factory<SessionCache> create() {    return INSTANCE;
  }
}
