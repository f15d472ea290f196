/*
 * Dagger factory that exposes ServicesModule.provideAuthInterceptor as a Factory. Its only input,
 * a SessionManager, comes from the injected provider, which is read before the module is called.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.network.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthInterceptor built on the SessionManager from provider, which is fetched anew on
 * every get().
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ServicesModule module;
  private final Provider<SessionManager> provider;

  public AuthInterceptorFactory(ServicesModule module, Provider<SessionManager> provider) {
    // Checked only when assertions are enabled; otherwise a null value fails later, in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public AuthInterceptor get() {  
    // A null from provideAuthInterceptor throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAuthInterceptor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<AuthInterceptor> create(ServicesModule module, Provider<SessionManager> provider) {
    return new AuthInterceptorFactory(module, provider);
  }
}
