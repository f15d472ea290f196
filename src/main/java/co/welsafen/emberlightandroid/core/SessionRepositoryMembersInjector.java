/*
 * Fills the repository and sessionCache fields of a SessionRepository from providers. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on what
 * the providers return.
 */
package co.welsafen.emberlightandroid.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionRepositoryMembersInjector implements MembersInjector<SessionRepository> {
  private final Provider<ApiRepository> repositoryProvider;
  private final Provider<SessionCache> sessionCacheProvider;

  public SessionRepositoryMembersInjector(Provider<ApiRepository> repositoryProvider, Provider<SessionCache> sessionCacheProvider) {  
    // These checks run only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionCacheProvider != null;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  public static MembersInjector<SessionRepository> create(Provider<ApiRepository> repositoryProvider, Provider<SessionCache> sessionCacheProvider) {    return new SessionRepositoryMembersInjector(repositoryProvider, sessionCacheProvider);
  }

  @Override
  public void injectMembers(SessionRepository instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.sessionCache = sessionCacheProvider.get();
  }
}
