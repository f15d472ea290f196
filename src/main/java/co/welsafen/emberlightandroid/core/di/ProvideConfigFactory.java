package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DataHolder from module.provideConfig(), which is called anew on each get().
 */
public final class ProvideConfigFactory implements Factory<DataHolder> {
  private final AppModule module;

  @Override
  public DataHolder get() {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ProvideConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DataHolder> create(AppModule module) {
    return new ProvideConfigFactory(module);
  }
}
