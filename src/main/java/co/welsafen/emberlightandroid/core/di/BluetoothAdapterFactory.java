/*
 * Adapts AppModule.provideBluetoothAdapter to a Provider. Each get() first resolves a
 * BluetoothManager from the injected provider and then asks the module for its adapter. No null
 * check is made, so a null adapter reaches the caller unchanged.
 */
package co.welsafen.emberlightandroid.core.di;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final AppModule module;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BluetoothAdapterFactory(
      AppModule module, Provider<BluetoothManager> bluetoothManagerProvider) {
    // An assert is evaluated only when Java assertions are enabled; otherwise a null argument is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert bluetoothManagerProvider != null;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  @Nullable
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  @Nullable
  public BluetoothAdapter provideBluetoothAdapter() {
    return module.provideBluetoothAdapter(bluetoothManagerProvider.get());
  }

  public static Factory<BluetoothAdapter> create(
      AppModule module, Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BluetoothAdapterFactory(module, bluetoothManagerProvider);
  }
}
