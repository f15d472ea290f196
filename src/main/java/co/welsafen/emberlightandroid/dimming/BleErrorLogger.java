/*
 * Shared stateless Action1 for the doOnError in BleDimmer.dim; it logs each error seen there
 * through BleDimmer.logBleError and leaves the stream unchanged.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Action1;

@SuppressWarnings("WeakerAccess")
final class BleErrorLogger implements Action1 {
  private static final BleErrorLogger INSTANCE = new BleErrorLogger();

  private BleErrorLogger() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object callArg) {
    BleDimmer.logBleError((Throwable) callArg);
  }
}
