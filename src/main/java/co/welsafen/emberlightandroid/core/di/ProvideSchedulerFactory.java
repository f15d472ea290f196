package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies module.provideScheduler() on each get() and caches nothing.
 */
public final class ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ServicesModule module;

  @Override
  public Scheduler get() {
    // A null Scheduler from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ProvideSchedulerFactory(ServicesModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Scheduler> create(ServicesModule module) {
    return new ProvideSchedulerFactory(module);
  }
}
