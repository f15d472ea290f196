/*
 * Sets the single cipher field of a PayloadEncryptor that is already constructed, using an
 * AesEncryptor provider; PayloadEncryptorFactory runs it right after construction. The static
 * create and the public constructor are equivalent ways to build one.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.ble.AesEncryptor;

/**
 * dagger 2 members injector for {@link PayloadEncryptor}
 */
public final class PayloadEncryptorMembersInjector implements MembersInjector<PayloadEncryptor> {
  private final Provider<AesEncryptor> cipherProvider;

  public PayloadEncryptorMembersInjector(Provider<AesEncryptor> cipherProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException when injectMembers calls get.
    assert cipherProvider != null;
    this.cipherProvider = cipherProvider;
  }

  public static MembersInjector<PayloadEncryptor> create(
      Provider<AesEncryptor> cipherProvider) {
    return new PayloadEncryptorMembersInjector(cipherProvider);
  }

  @Override
  public void injectMembers(PayloadEncryptor instance) {
    // A null instance is rejected up front, so the failure names its cause instead of surfacing as
    // an assignment error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether sessions share one encryptor depends on
    // how that provider is scoped.
    instance.cipher = cipherProvider.get();
  }
}
