/*
 * Supplies Gson by calling ServicesModule.provideGson on every get without caching, so each call
 * can yield a different instance.
 */
package co.welsafen.emberlightandroid.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final ServicesModule module;

  public GsonFactory(ServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Gson get() {  
    // A null from the module throws here.
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ServicesModule module) {
    return new GsonFactory(module);
  }
}
