/*
 * Provides the context's Resources through the Factory interface. Each get() delegates to
 * AppModule and rejects a null result with a NullPointerException.
 */
package co.welsafen.emberlightandroid.core.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources();
  }

  public Resources provideResources() {
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new ResourcesFactory(module);
  }
}
