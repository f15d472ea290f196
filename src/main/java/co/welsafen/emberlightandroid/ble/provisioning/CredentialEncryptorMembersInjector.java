/*
 * Fills the encoder and cipher fields of a CredentialEncryptor that already exists, taking each
 * from its own provider; CredentialEncryptorFactory runs this straight after construction, so the
 * fields are set before any caller sees the object. It holds providers rather than values, so each
 * injection gets new or shared objects depending on how those providers are scoped.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.core.ByteEncoder;

/**
 * members injector for {@link CredentialEncryptor}
 */
public final class CredentialEncryptorMembersInjector implements MembersInjector<CredentialEncryptor> {
  /**
   * Provides the ByteEncoder stored in instance.encoder.
   */
  private final Provider<ByteEncoder> settingsProvider;
  /**
   * Provides the AesEncryptor stored in instance.cipher.
   */
  private final Provider<AesEncryptor> bleClientProvider;

  /**
   * These asserts only run when JVM assertions are enabled; otherwise a null provider passes
   * construction and fails at injection time.
   */
  public CredentialEncryptorMembersInjector(
      Provider<ByteEncoder> settingsProvider, 
      Provider<AesEncryptor> bleClientProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert bleClientProvider != null;
    this.bleClientProvider = bleClientProvider;
  }

  public static MembersInjector<CredentialEncryptor> create(
      Provider<ByteEncoder> settingsProvider, 
      Provider<AesEncryptor> bleClientProvider) {
    return new CredentialEncryptorMembersInjector(settingsProvider, bleClientProvider);
  }

  @Override
  public void injectMembers(CredentialEncryptor instance) {
    // Checked before either provider is asked, so a null target causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled from their providers on every injection, encoder first and then
    // cipher.
    instance.encoder = settingsProvider.get();
    instance.cipher = bleClientProvider.get();
  }
}
