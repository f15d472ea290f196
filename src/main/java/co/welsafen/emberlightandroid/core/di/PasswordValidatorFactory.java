/*
 * Dagger factory that adapts ServicesModule.providePasswordValidator to the Factory interface, so
 * classes that inject PasswordValidator get it through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PasswordValidator with no dependencies; each get() calls providePasswordValidator
 * again.
 */
public final class PasswordValidatorFactory implements Factory<PasswordValidator> {
  private final ServicesModule module;

  public PasswordValidatorFactory(ServicesModule module) {
    // Active only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public PasswordValidator get() {  
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<PasswordValidator> create(ServicesModule module) {
    return new PasswordValidatorFactory(module);
  }
}
