package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

/**
 * Bound to one request. It sends that request's state to the address received and passes applyDimState's
 * emissions on.
 */
final class BleDimByAddress implements Func1 {

  private final BleDimmer bleDimmer;
  private final DeviceDimRequest request;

  private BleDimByAddress(BleDimmer bleDimmer, DeviceDimRequest request) {
    this.bleDimmer = bleDimmer;
    this.request = request;
  }

  public static Func1 create(BleDimmer bleDimmer, DeviceDimRequest request) {
    return new BleDimByAddress(bleDimmer, request);
  }

  @Override
  public Object call(Object callArg) {
    return this.bleDimmer.dimByAddress(this.request, (String) callArg);
  }
}
