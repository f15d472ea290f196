package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * dagger 2 factory for {@link ProvisioningSession}
 */
public final class ProvisionerFactory implements Factory<ProvisioningSession> {
  private final MembersInjector<ProvisioningSession> injector;

  @Override
  public ProvisioningSession get() {
    return createInstance();
  }

  public ProvisionerFactory(MembersInjector<ProvisioningSession> injector) {
    assert injector != null;
    this.injector = injector;
  }

  /**
   * Builds a new ProvisioningSession on every call and injects its members before returning it, so
   * callers never receive an instance whose encryptor is unset.
   */
  public ProvisioningSession createInstance() {
    return MembersInjectors.injectMembers(injector, new ProvisioningSession());
  }

  public static Factory<ProvisioningSession> create(
      MembersInjector<ProvisioningSession> injector) {
    return new ProvisionerFactory(injector);
  }
}
