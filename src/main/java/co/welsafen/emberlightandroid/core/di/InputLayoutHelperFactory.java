/*
 * Dagger factory that adapts ServicesModule.provideInputLayoutHelper to the Factory interface, so
 * any class that injects InputLayoutHelper gets it through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.InputLayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InputLayoutHelper with no dependencies; every get() calls provideInputLayoutHelper
 * anew.
 */
public final class InputLayoutHelperFactory implements Factory<InputLayoutHelper> {
  private final ServicesModule module;

  public InputLayoutHelperFactory(ServicesModule module) {
    // Active only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public InputLayoutHelper get() {  
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideInputLayoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<InputLayoutHelper> create(ServicesModule module) {
    return new InputLayoutHelperFactory(module);
  }
}
