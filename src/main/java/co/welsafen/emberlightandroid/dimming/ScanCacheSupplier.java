/*
 * Bound to one device, it is the Observable.defer factory in BleDimmer.lookupScanAdv, so
 * scanAdvFor reads the cache only when the Bluetooth chain is subscribed, once per subscription.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

import rx.functions.Func0;

final class ScanCacheSupplier implements Func0 {

  private final BleDimmer bleDimmer;
  private final WelsafenDevice device;

  private ScanCacheSupplier(BleDimmer bleDimmer, WelsafenDevice device) {
    this.bleDimmer = bleDimmer;
    this.device = device;
  }

  public static Func0 create(BleDimmer bleDimmer, WelsafenDevice device) {
    return new ScanCacheSupplier(bleDimmer, device);
  }

  @Override
  public Object call() {
    return this.bleDimmer.scanAdvFor(this.device);
  }
}
