/*
 * Fills BleScanner's package-private fields from five Dagger providers. BleScannerFactory builds
 * the scanner with its no-arg constructor and then calls injectMembers. Until this runs, the
 * cache, client, parser, context and adapter fields stay null and the scanner cannot work.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleScannerMembersInjector implements MembersInjector<BleScanner> {
  private final Provider<AdvertisementCache> cacheProvider;

  private final Provider<RxBleClient> clientProvider;

  private final Provider<AdvertisementParser> parserProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> adapterProvider;

  public BleScannerMembersInjector(
      Provider<AdvertisementCache> cacheProvider,
      Provider<RxBleClient> clientProvider,
      Provider<AdvertisementParser> parserProvider,
      Provider<Context> contextProvider,
      Provider<BluetoothAdapter> adapterProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BleScanner> create(
      Provider<AdvertisementCache> cacheProvider,
      Provider<RxBleClient> clientProvider,
      Provider<AdvertisementParser> parserProvider,
      Provider<Context> contextProvider,
      Provider<BluetoothAdapter> adapterProvider) {
    return new BleScannerMembersInjector(
        cacheProvider, clientProvider, parserProvider, contextProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BleScanner instance) {
    // A null target fails here with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. The adapter may come back null, which
    // startScanning treats as nothing to scan, while the other fields are used without checks.
    instance.cache = cacheProvider.get();
    instance.client = clientProvider.get();
    instance.parser = parserProvider.get();
    instance.context = contextProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
