/*
 * Dagger factory with no input besides the module; get() delegates to
 * ServicesModule.provideDataHolder, so each call may return a different DataHolder unless the
 * module reuses one.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DataHolder from module.provideDataHolder(), which is called anew on each get().
 */
public final class DataHolderFactory implements Factory<DataHolder> {
  private final ServicesModule module;

  @Override
  public DataHolder get() {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDataHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public DataHolderFactory(ServicesModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<DataHolder> create(ServicesModule module) {
    return new DataHolderFactory(module);
  }
}
