/*
 * Dims one device over Bluetooth, using the scan cache to find its address, and switches to an API
 * stream on any failure of that path. The Func and Action classes of this package wrap its
 * package-private methods for the RxJava chain, and each stage reports a progress event to the
 * injected listener.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.devicecontrol.DeviceCache;
import co.welsafen.emberlightandroid.devicecontrol.Listener;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import java.util.concurrent.TimeUnit;

import rx.Observable;

@SuppressWarnings("WeakerAccess")
class BleDimmer implements Dimmer<DeviceDimRequest> {
  private static final String tag = BleDimmer.class.getSimpleName();
  /**
   * Set by the members injector after construction; a subscription made before injection would hit
   * null fields.
   */
  ApiRepository lightApi;
  WifiProvisioner bleClient;
  DeviceCache scanCache;
  BleConnectionManager bleAdvSource;
  SelectedIdSet addressValidator;
  Listener dimRecorder;

  // Tries Bluetooth first; on error or timeout falls back to the API.
  @Override
  public Observable<Boolean> dim(DeviceDimRequest request) {
    // The 5 s timeout sits after doOnNext and before doOnError, so timeouts are logged as well.
    // The map passes each result on as it is, so false from the API path reaches the caller, as
    // does false from the last onErrorReturn.
    return dimWithAdv(request)
        .doOnNext(BleDimResultAction.create(this, request))
        .timeout(5, TimeUnit.SECONDS,
            Observable.<Boolean>error(new BleTimeoutException()))
        .doOnError(BleErrorLogger.instance())
        .onErrorResumeNext(BleFallbackFunc.create(this, request))
        .map(PassResult.instance())
        .onErrorReturn(ScanErrorToFalse.instance());
  }

  final void recordBleDim(DeviceDimRequest request, Boolean result) {
    dimRecorder.onEvent(request, "Dimmed via Bluetooth");
  }

  static void logBleError(Throwable throwable) {
    Logger.d(tag, "Unable to process via BLE." + throwable);
  }

  /**
   * Builds the API stream for the same request and records each of its results.
   */
  Observable fallbackToApi(DeviceDimRequest request, Throwable throwable) {
    return dimViaApi(request)
          .doOnNext(ApiFallbackAction.create(this, request));
  }

  void recordApiDim(DeviceDimRequest request, Boolean result) {
    dimRecorder.onEvent(request, "Dimmed via API fallback");
  }

  static Boolean passResult(Boolean result) {
    return result;
  }

  /**
   * Used by the outermost onErrorReturn, so it sees only errors raised after the fallback has
   * taken over, such as one thrown by a recording action.
   */
  static Boolean falseOnScanError(Throwable scanError) {
    return false;
  }

  /**
   * Same shape as ApiDimmer.dim but keyed by device id: 30 s without an item yields a single
   * false, and any error becomes false.
   */
  private Observable<Boolean> dimViaApi(DeviceDimRequest request) {
    return lightApi
        .observeDeviceState(request.getDevice().getDeviceId(), request.getState())
        .timeout(30000, TimeUnit.MILLISECONDS, Observable.just(false))
        .onErrorReturn(FallbackErrorToFalse.instance());
  }

  static Boolean falseOnApiError(Throwable error) {
    return false;
  }

  /**
   * An error at any step here, whether a cache miss, a failed address check or a Bluetooth
   * failure, ends this chain and reaches dim's fallback.
   */
  private Observable<Boolean> dimWithAdv(DeviceDimRequest request) {
    return lookupScanAdv(request.getDevice())
      .doOnNext(ScanResultAction.create(this, request))
      .map(ScanAdvToAddress.instance())
      .flatMap(AddressCheckFunc.create(this))
      .flatMap(BleDimByAddress.create(this, request));
  }

  void recordScanAdv(DeviceDimRequest request, WelsafenAdvertisement scanResult) {
    dimRecorder.onEvent(request, "Getting ADV from scan cache");
  }

  Observable dimByAddress(DeviceDimRequest request, String address) {
    return bleClient.applyDimState(request.getState(), address);
  }

  /**
   * For example, an address absent from addressValidator yields NoCachedAddressException, so a
   * device found in the scan cache but not in the set is dimmed through the API.
   */
  Observable<String> validAddress(String address) {
    if (addressValidator.contains(address)) {
      return Observable.just(address);
    } else{
      return Observable.error(new NoCachedAddressException());
    }
  }

  /**
   * defer delays the cache read until subscription, so each subscription reads the cache afresh.
   */
  private Observable<WelsafenAdvertisement> lookupScanAdv(WelsafenDevice device) {
    return Observable.defer(ScanCacheSupplier.create(this, device));
  }

  Observable scanAdvFor(WelsafenDevice device) {
    WelsafenAdvertisement adv = scanCache.getDevice(device.getPhysicalId());
    if (adv != null) {
      return Observable.just(adv);
    } else {
      return Observable.error(new ScanCacheMissException());
    }
  }
}
