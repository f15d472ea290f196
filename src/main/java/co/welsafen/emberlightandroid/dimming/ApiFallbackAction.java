/*
 * Bound to one request, it runs as the doOnNext after BleDimmer's API fallback and passes each
 * Boolean it sees to BleDimmer.recordApiDim, which reports the fallback event for that request.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Action1;

final class ApiFallbackAction implements Action1 {

  private final BleDimmer bleDimmer;
  private final DeviceDimRequest request;

  private ApiFallbackAction(BleDimmer bleDimmer, DeviceDimRequest request) {
    this.bleDimmer = bleDimmer;
    this.request = request;
  }

  public static Action1 create(BleDimmer bleDimmer, DeviceDimRequest request) {
    return new ApiFallbackAction(bleDimmer, request);
  }

  @Override
  public void call(Object callArg) {
    this.bleDimmer.recordApiDim(this.request, (Boolean) callArg);
  }
}
