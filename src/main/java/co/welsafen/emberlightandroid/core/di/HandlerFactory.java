/*
 * Wraps AppModule.provideHandler as a Provider. Every get() calls the module again, so each caller
 * receives a fresh Handler bound to the main looper.
 */
package co.welsafen.emberlightandroid.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public HandlerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler();
  }

  public Handler provideHandler() {
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AppModule module) {
    return new HandlerFactory(module);
  }
}
