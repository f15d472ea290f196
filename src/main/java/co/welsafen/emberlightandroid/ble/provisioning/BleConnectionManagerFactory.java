/*
 * Dagger factory that constructs a new BleConnectionManager on each get() and injects its client,
 * context and adapter. Because the connection map is per instance, managers from separate get()
 * calls do not share connections.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * dagger 2 factory for {@link BleConnectionManager}
 */
public final class BleConnectionManagerFactory implements Factory<BleConnectionManager> {
  private final MembersInjector<BleConnectionManager> injector;

  @Override
  public BleConnectionManager get() {
    return createInstance();
  }

  public BleConnectionManagerFactory(MembersInjector<BleConnectionManager> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public BleConnectionManager createInstance() {
    // Fields are set before the instance is returned to the caller.
    return MembersInjectors.injectMembers(injector, new BleConnectionManager());
  }

  public static Factory<BleConnectionManager> create(
      MembersInjector<BleConnectionManager> injector) {
    return new BleConnectionManagerFactory(injector);
  }
}
