/*
 * Dagger factory that binds FileZipper: get() asks busProvider for an Otto Bus, passes it to
 * ServicesModule.provideFileZipper and returns the result after a null check.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.FileZipper;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FileZipper that module.provideFileZipper builds from the Bus returned by busProvider.
 */
public final class FileZipperFactory implements Factory<FileZipper> {
  private final ServicesModule module;
  /**
   * This provider, not the factory, decides whether FileZipper instances share one Bus.
   */
  private final Provider<Bus> busProvider;

  @Override
  public FileZipper get() {
    // A Bus is requested on each call. A null FileZipper throws instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideFileZipper(busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FileZipperFactory(ServicesModule module, Provider<Bus> busProvider) {
    // Enforced only when assertions are enabled; otherwise a null value fails in get().
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static Factory<FileZipper> create(ServicesModule module, Provider<Bus> busProvider) {
    return new FileZipperFactory(module, busProvider);
  }
}
