/*
 * Dagger factory that adapts ServicesModule.provideSnackbarHelper to the Factory interface, so
 * injected SnackbarHelper instances come through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.SnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SnackbarHelper with no dependencies; each get() calls provideSnackbarHelper again.
 */
public final class SnackbarHelperFactory implements Factory<SnackbarHelper> {
  private final ServicesModule module;

  public SnackbarHelperFactory(ServicesModule module) {
    // Active only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public SnackbarHelper get() {  
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSnackbarHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<SnackbarHelper> create(ServicesModule module) {
    return new SnackbarHelperFactory(module);
  }
}
