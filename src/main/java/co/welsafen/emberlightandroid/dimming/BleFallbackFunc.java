/*
 * Bound to one request, it is the onErrorResumeNext function in BleDimmer.dim: for the error that
 * ended the Bluetooth path, it returns the stream from BleDimmer.fallbackToApi, which replaces the
 * failed one.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

final class BleFallbackFunc implements Func1 {

  private final BleDimmer bleDimmer;
  private final DeviceDimRequest request;

  private BleFallbackFunc(BleDimmer bleDimmer, DeviceDimRequest request) {
    this.bleDimmer = bleDimmer;
    this.request = request;
  }

  public static Func1 create(BleDimmer bleDimmer, DeviceDimRequest request) {
    return new BleFallbackFunc(bleDimmer, request);
  }

  @Override
  public Object call(Object callArg) {
    return this.bleDimmer.fallbackToApi(this.request, (Throwable) callArg);
  }
}
