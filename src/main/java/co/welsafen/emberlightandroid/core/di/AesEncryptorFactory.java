/*
 * Dagger factory that adapts ServicesModule.provideAesEncryptor to the Factory interface, so the
 * graph can get an AesEncryptor through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.ble.AesEncryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AesEncryptor that module.provideAesEncryptor() returns, calling it on every get().
 */
public final class AesEncryptorFactory implements Factory<AesEncryptor> {
  private final ServicesModule module;

  @Override
  public AesEncryptor get() {
    // Null is rejected with NullPointerException instead of being passed to callers.
    return Preconditions.checkNotNull(
        module.provideAesEncryptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public AesEncryptorFactory(ServicesModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<AesEncryptor> create(ServicesModule module) {
    return new AesEncryptorFactory(module);
  }
}
