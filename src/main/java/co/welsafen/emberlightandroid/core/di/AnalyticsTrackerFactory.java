/*
 * Dagger factory that binds AnalyticsTracker: get() first asks cacheProvider for a SessionManager,
 * then passes it to ServicesModule.provideAnalyticsTracker and returns the result once it passes
 * the null check.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AnalyticsTracker that module.provideAnalyticsTracker builds from the SessionManager returned
 * by cacheProvider.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ServicesModule module;
  /**
   * Supplies the SessionManager argument; whether repeated get() calls see the same SessionManager
   * depends on this provider, not on this class.
   */
  private final Provider<SessionManager> cacheProvider;

  @Override
  public AnalyticsTracker get() {
    // Calls the module on every get(), and nothing is cached here. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAnalyticsTracker(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AnalyticsTrackerFactory(ServicesModule module, Provider<SessionManager> cacheProvider) {
    // Asserts run only when assertions are enabled; otherwise a null module or provider shows up
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<AnalyticsTracker> create(
      ServicesModule module, Provider<SessionManager> cacheProvider) {
    return new AnalyticsTrackerFactory(module, cacheProvider);
  }
}
