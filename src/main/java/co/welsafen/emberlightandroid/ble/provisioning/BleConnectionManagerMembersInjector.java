/*
 * Sets the RxBleClient, Android Context and BluetoothAdapter on a BleConnectionManager from Dagger
 * providers. The manager uses the client for scanning and device lookup, the context when opening
 * a connection, and the adapter only as a null check.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * dagger 2 members injector for {@link BleConnectionManager}
 */
public final class BleConnectionManagerMembersInjector implements MembersInjector<BleConnectionManager> {
  private final Provider<RxBleClient> clientProvider;
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothAdapter> adapterProvider;

  public BleConnectionManagerMembersInjector(
      Provider<RxBleClient> clientProvider, 
      Provider<Context> contextProvider, 
      Provider<BluetoothAdapter> adapterProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BleConnectionManager> create(
      Provider<RxBleClient> clientProvider, 
      Provider<Context> contextProvider, 
      Provider<BluetoothAdapter> adapterProvider) {
    return new BleConnectionManagerMembersInjector(clientProvider, contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BleConnectionManager instance) {
    // A null target is rejected with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = clientProvider.get();
    instance.context = contextProvider.get();
    // The adapter may be null; then getConnection, observeConnectionState and createConnection
    // return empty observables and isConnected yields false.
    instance.bluetoothAdapter = adapterProvider.get();
  }
}
