/*
 * Bound to one request, it is the doOnNext right after BleDimmer's Bluetooth path and calls
 * BleDimmer.recordBleDim for each emitted Boolean, so every Bluetooth result, true or false,
 * triggers a recording.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Action1;

final class BleDimResultAction implements Action1 {

  private final BleDimmer bleDimmer;
  private final DeviceDimRequest request;

  private BleDimResultAction(BleDimmer bleDimmer, DeviceDimRequest request) {
    this.bleDimmer = bleDimmer;
    this.request = request;
  }

  public static Action1 create(BleDimmer bleDimmer, DeviceDimRequest request) {
    return new BleDimResultAction(bleDimmer, request);
  }

  @Override
  public void call(Object callArg) {
    this.bleDimmer.recordBleDim(this.request, (Boolean) callArg);
  }
}
