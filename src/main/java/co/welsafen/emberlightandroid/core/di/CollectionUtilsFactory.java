/*
 * Dagger factory that binds CollectionUtils: get() takes a DataHolder from configProvider, passes
 * it to ServicesModule.provideCollectionUtils and returns the result after a null check.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CollectionUtils that module.provideCollectionUtils builds from the DataHolder returned
 * by configProvider.
 */
public final class CollectionUtilsFactory implements Factory<CollectionUtils> {
  private final ServicesModule module;
  /**
   * Source of the DataHolder argument; it is read on each get() and never at construction.
   */
  private final Provider<DataHolder> configProvider;

  @Override
  public CollectionUtils get() {
    // Each get() asks configProvider again, so how long the DataHolder lives depends on that
    // provider. A null result throws.
    return Preconditions.checkNotNull(
        module.provideCollectionUtils(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CollectionUtilsFactory(ServicesModule module, Provider<DataHolder> configProvider) {
    // Asserts run only when assertions are enabled; otherwise a null module or provider shows up
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point equal to the constructor, typed as Factory.
   */
  public static Factory<CollectionUtils> create(ServicesModule module,
      Provider<DataHolder> configProvider) {
    return new CollectionUtilsFactory(module, configProvider);
  }
}
