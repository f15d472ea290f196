/*
 * Dagger factory that binds ValueLookup from a CollectionUtils, the same input EntryCopierFactory
 * uses; get() takes it from provider and passes it to ServicesModule.provideValueLookup.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ValueLookup from the CollectionUtils that provider returns; each get() calls
 * provideValueLookup again.
 */
public final class ValueLookupFactory implements Factory<ValueLookup> {
  private final ServicesModule module;
  /**
   * Whether ValueLookup and EntryCopier share one CollectionUtils depends on the providers given
   * to each factory.
   */
  private final Provider<CollectionUtils> provider;

  public ValueLookupFactory(ServicesModule module, Provider<CollectionUtils> provider) {
    // Enforced only when assertions are enabled; otherwise a null value fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public ValueLookup get() {  
    // A null from provideValueLookup throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideValueLookup(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValueLookup> create(ServicesModule module, Provider<CollectionUtils> provider) {
    return new ValueLookupFactory(module, provider);
  }
}
