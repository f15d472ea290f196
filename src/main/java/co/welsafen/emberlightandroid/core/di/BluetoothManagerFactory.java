/*
 * Exposes AppModule.provideBluetoothManager as a Provider. If the system service lookup returns
 * null, get() throws a NullPointerException carrying the message below, at the moment it is called
 * rather than later when the manager is used.
 */
package co.welsafen.emberlightandroid.core.di;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothManagerFactory implements Factory<BluetoothManager> {
  private final AppModule module;

  public BluetoothManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager();
  }

  public BluetoothManager provideBluetoothManager() {
    return Preconditions.checkNotNull(
        module.provideBluetoothManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothManager> create(AppModule module) {
    return new BluetoothManagerFactory(module);
  }
}
