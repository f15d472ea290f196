/*
 * Supplies a SpiceManager through SpiceModule on each get. That module builds a new manager per
 * call, bound to WelsafenRetrofitSpiceService, so no two injections share one.
 */
package co.welsafen.emberlightandroid.core.di;

import com.octo.android.robospice.SpiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpiceManagerFactory implements Factory<SpiceManager> {
  private final SpiceModule module;

  public SpiceManagerFactory(SpiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public SpiceManager get() {  
    return Preconditions.checkNotNull(module.provideSpiceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returns the result typed as a Factory.
   */
  public static Factory<SpiceManager> create(SpiceModule module) {
    return new SpiceManagerFactory(module);
  }
}
