/*
 * Dagger factory that turns ServicesModule.provideLoginPrefs into a Factory and passes it the
 * SharedPreferences from provider. SessionManagerFactory in turn receives LoginPrefs through a
 * Provider.
 */
package co.welsafen.emberlightandroid.core.di;

import android.content.SharedPreferences;

import co.welsafen.emberlightandroid.core.LoginPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginPrefs over the SharedPreferences from provider; each get() makes a fresh
 * provideLoginPrefs call.
 */
public final class LoginPrefsFactory implements Factory<LoginPrefs> {
  private final ServicesModule module;
  /**
   * Source of the SharedPreferences argument; which SharedPreferences instance comes back is up to
   * this provider.
   */
  private final Provider<SharedPreferences> provider;

  public LoginPrefsFactory(ServicesModule module, Provider<SharedPreferences> provider) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public LoginPrefs get() {  
    // A null from provideLoginPrefs throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoginPrefs(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<LoginPrefs> create(ServicesModule module, Provider<SharedPreferences> provider) {
    return new LoginPrefsFactory(module, provider);
  }
}
