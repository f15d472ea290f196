/*
 * Dagger factory whose get calls ServicesModule.provideBus each time and hands back the Bus,
 * throwing through Preconditions.checkNotNull if the module returns null.
 */
package co.welsafen.emberlightandroid.core.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBusFactory implements Factory<Bus> {
  private final ServicesModule module;

  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ProvideBusFactory(ServicesModule module) {
    // The assert runs only when assertions are enabled, so a null module may still be stored.
    assert module != null;
    this.module = module;
  }

  public static Factory<Bus> create(ServicesModule module) {
    return new ProvideBusFactory(module);
  }
}
