/*
 * Dagger factory that passes a Gson to ServicesModule.provideErrorParser and returns the non-null
 * ErrorParser. It links the Gson binding to anything that injects ErrorParser.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.ErrorParser;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ErrorParser by passing a Gson from gsonProvider to provideErrorParser; nothing is cached,
 * so each get() builds again.
 */
public final class ErrorParserFactory implements Factory<ErrorParser> {
  private final ServicesModule module;
  /**
   * Read on each get(), so the Gson passed to the module has whatever lifetime this provider gives
   * it.
   */
  private final Provider<Gson> gsonProvider;

  public ErrorParserFactory(ServicesModule module, Provider<Gson> gsonProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override public ErrorParser get() {  
    // Throws NullPointerException with this message if provideErrorParser returns null.
    return Preconditions.checkNotNull(module.provideErrorParser(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorParser> create(ServicesModule module, Provider<Gson> gsonProvider) {
    return new ErrorParserFactory(module, gsonProvider);
  }
}
