package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.ble.AesEncryptor;

/**
 * dagger 2 members injector for {@link PayloadEncryptor}
 */
public final class PayloadEncryptorMembersInjector implements MembersInjector<PayloadEncryptor> {
  private final Provider<AesEncryptor> bleClientProvider;

  public PayloadEncryptorMembersInjector(Provider<AesEncryptor> bleClientProvider) {
    assert bleClientProvider != null;
    this.bleClientProvider = bleClientProvider;
  }

  public static MembersInjector<PayloadEncryptor> create(
      Provider<AesEncryptor> bleClientProvider) {
    return new PayloadEncryptorMembersInjector(bleClientProvider);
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
    instance.cipher = bleClientProvider.get();
  }
}
