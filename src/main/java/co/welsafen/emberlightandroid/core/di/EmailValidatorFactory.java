/*
 * Dagger factory that adapts ServicesModule.provideEmailValidator to Factory. The graph calls
 * get() whenever an EmailValidator is injected, and whether those calls share one instance depends
 * only on the module.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies module.provideEmailValidator() on each get() and caches nothing.
 */
public final class EmailValidatorFactory implements Factory<EmailValidator> {
  private final ServicesModule module;

  @Override
  public EmailValidator get() {
    // A null EmailValidator from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public EmailValidatorFactory(ServicesModule module) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same object the constructor would build.
   */
  public static Factory<EmailValidator> create(ServicesModule module) {
    return new EmailValidatorFactory(module);
  }
}
