/*
 * Dagger factory that chains the error-handling bindings: an ErrorParser, such as
 * ErrorParserFactory supplies, comes in through provider and goes into
 * ServicesModule.provideSpiceErrorHandler.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SpiceErrorHandler from the ErrorParser that provider returns; each get() asks provider
 * again.
 */
public final class SpiceErrorHandlerFactory implements Factory<SpiceErrorHandler> {
  private final ServicesModule module;
  /**
   * Source of the ErrorParser; whether handlers share one parser depends on this provider.
   */
  private final Provider<ErrorParser> provider;

  public SpiceErrorHandlerFactory(ServicesModule module, Provider<ErrorParser> provider) {
    // Checked only when assertions are enabled; otherwise a null value fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public SpiceErrorHandler get() {  
    // A null from provideSpiceErrorHandler throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSpiceErrorHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpiceErrorHandler> create(ServicesModule module, Provider<ErrorParser> provider) {
    return new SpiceErrorHandlerFactory(module, provider);
  }
}
