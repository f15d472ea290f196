/*
 * Dagger factory that builds a fresh BleAuthenticator on every get() and has the injector fill its
 * storage and wifiProvisioner fields before returning it.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * dagger 2 factory for {@link BleAuthenticator}
 */
public final class BleAuthenticatorFactory implements Factory<BleAuthenticator> {
  private final MembersInjector<BleAuthenticator> injector;

  @Override
  public BleAuthenticator get() {
    return createInstance();
  }

  public BleAuthenticatorFactory(MembersInjector<BleAuthenticator> injector) {
    // The assert runs only when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert injector != null;
    this.injector = injector;
  }

  public BleAuthenticator createInstance() {
    return MembersInjectors.injectMembers(injector, new BleAuthenticator());
  }

  public static Factory<BleAuthenticator> create(
      MembersInjector<BleAuthenticator> injector) {
    return new BleAuthenticatorFactory(injector);
  }
}
