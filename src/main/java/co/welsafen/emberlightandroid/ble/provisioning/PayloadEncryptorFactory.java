/*
 * Dagger factory for PayloadEncryptor that holds only a members injector. get delegates to
 * createInstance, which constructs with the no-argument constructor and injects before returning,
 * so nothing is cached between calls.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * dagger 2 factory for {@link PayloadEncryptor}
 */
public final class PayloadEncryptorFactory implements Factory<PayloadEncryptor> {
  private final MembersInjector<PayloadEncryptor> injector;

  @Override
  public PayloadEncryptor get() {
    return createInstance();
  }

  public PayloadEncryptorFactory(MembersInjector<PayloadEncryptor> injector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored and fails on
    // the first get.
    assert injector != null;
    this.injector = injector;
  }

  /**
   * Builds a new PayloadEncryptor on every call and injects its members before returning it, so
   * callers never receive an instance whose encryptor is unset.
   */
  public PayloadEncryptor createInstance() {
    return MembersInjectors.injectMembers(injector, new PayloadEncryptor());
  }

  public static Factory<PayloadEncryptor> create(
      MembersInjector<PayloadEncryptor> injector) {
    return new PayloadEncryptorFactory(injector);
  }
}
