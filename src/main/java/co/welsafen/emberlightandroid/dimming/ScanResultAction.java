/*
 * Bound to one request, it is the first doOnNext in BleDimmer's Bluetooth chain: for each cached
 * advertisement it calls BleDimmer.recordScanAdv, which reports that step before the address is
 * checked.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Action1;

final class ScanResultAction implements Action1 {

  private final BleDimmer bleDimmer;
  private final DeviceDimRequest request;

  private ScanResultAction(BleDimmer bleDimmer, DeviceDimRequest request) {
    this.bleDimmer = bleDimmer;
    this.request = request;
  }

  public static Action1 create(BleDimmer bleDimmer, DeviceDimRequest request) {
    return new ScanResultAction(bleDimmer, request);
  }

  @Override
  public void call(Object callArg) {
    this.bleDimmer.recordScanAdv(this.request, (WelsafenAdvertisement) callArg);
  }
}
