/*
 * Supplies an Executor to the dependency graph by calling ServicesModule.provideExecutor on every
 * get, with no caching, and rejects a null result.
 */
package co.welsafen.emberlightandroid.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
  private final ServicesModule module;

  public ExecutorFactory(ServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Executor get() {  
    // If the module returns null, this throws with the given message.
    return Preconditions.checkNotNull(module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(ServicesModule module) {
    return new ExecutorFactory(module);
  }
}
