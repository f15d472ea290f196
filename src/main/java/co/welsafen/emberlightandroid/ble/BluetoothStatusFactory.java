/*
 * Dagger factory that builds a fresh BluetoothStatus on every get, asking the provider for the
 * adapter each time rather than caching it.
 */
package co.welsafen.emberlightandroid.ble;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothStatusFactory implements Factory<BluetoothStatus> {
    private final Provider<BluetoothAdapter> adapterProvider;

    public BluetoothStatusFactory(Provider<BluetoothAdapter> provider) {
        // Runs only when JVM assertions are enabled; otherwise a null provider is accepted here.
        assert provider != null;
        this.adapterProvider = provider;
    }

    @Override
    public BluetoothStatus get() {
        return new BluetoothStatus(adapterProvider.get());
    }

    public static Factory<BluetoothStatus> create(Provider<BluetoothAdapter> adapterProvider) {
        return new BluetoothStatusFactory(adapterProvider);
    }
}
