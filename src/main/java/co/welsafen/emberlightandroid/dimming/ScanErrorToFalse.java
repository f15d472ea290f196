/*
 * Shared stateless Func1 for the outermost onErrorReturn in BleDimmer.dim, turning any Throwable
 * that gets past the API fallback into false.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

@SuppressWarnings("WeakerAccess")
final class ScanErrorToFalse implements Func1 {
  private static final ScanErrorToFalse INSTANCE = new ScanErrorToFalse();

  private ScanErrorToFalse() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    return BleDimmer.falseOnScanError((Throwable) callArg);
  }
}
