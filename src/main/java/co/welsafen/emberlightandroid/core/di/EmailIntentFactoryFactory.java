/*
 * Dagger factory that adapts ServicesModule.provideEmailIntentFactory to the Factory interface, so
 * the graph can request EmailIntentFactory through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.EmailIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EmailIntentFactory with no dependencies; each get() calls provideEmailIntentFactory
 * again.
 */
public final class EmailIntentFactoryFactory implements Factory<EmailIntentFactory> {
  private final ServicesModule module;

  public EmailIntentFactoryFactory(ServicesModule module) {
    // Active only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public EmailIntentFactory get() {  
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEmailIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as Factory.
   */
  public static Factory<EmailIntentFactory> create(ServicesModule module) {
    return new EmailIntentFactoryFactory(module);
  }
}
