/*
 * Dagger factory that binds EntryCopier: get() first obtains a CollectionUtils from provider, then
 * passes it to ServicesModule.provideEntryCopier and null-checks the result.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.EntryCopier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EntryCopier from the CollectionUtils that provider returns; every get() calls
 * provideEntryCopier again.
 */
public final class EntryCopierFactory implements Factory<EntryCopier> {
  private final ServicesModule module;
  /**
   * Supplies the CollectionUtils argument; whether it returns a shared instance is up to the
   * provider.
   */
  private final Provider<CollectionUtils> provider;

  public EntryCopierFactory(ServicesModule module, Provider<CollectionUtils> provider) {
    // With assertions off, a null module or provider gets past this point and fails at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public EntryCopier get() {  
    // A null from provideEntryCopier throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEntryCopier(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntryCopier> create(ServicesModule module, Provider<CollectionUtils> provider) {
    return new EntryCopierFactory(module, provider);
  }
}
