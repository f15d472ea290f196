/*
 * Dagger factory that binds SessionManager from two inputs, a LoginPrefs and a Gson.
 * AnalyticsTrackerFactory and AuthInterceptorFactory take SessionManager through a Provider, so
 * this binding sits below both of them.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SessionManager from a LoginPrefs and a Gson, both fetched from their providers on every
 * get(); no caching here.
 */
public final class SessionManagerFactory implements Factory<SessionManager> {
  private final ServicesModule module;
  private final Provider<LoginPrefs> preferencesProvider;
  /**
   * Same source type as ErrorParserFactory's Gson input; whether both receive one shared instance
   * depends on the providers passed in.
   */
  private final Provider<Gson> gsonProvider;

  public SessionManagerFactory(ServicesModule module, Provider<LoginPrefs> preferencesProvider, Provider<Gson> gsonProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null value fails in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override public SessionManager get() {  
    // preferencesProvider is queried before gsonProvider because Java evaluates arguments left to
    // right; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSessionManager(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as Factory.
   */
  public static Factory<SessionManager> create(ServicesModule module, Provider<LoginPrefs> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SessionManagerFactory(module, preferencesProvider, gsonProvider);
  }
}
