/*
 * Shared stateless Func1 for the onErrorReturn in BleDimmer's API fallback: any Throwable there
 * becomes false through BleDimmer.falseOnApiError.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

@SuppressWarnings("WeakerAccess")
final class FallbackErrorToFalse implements Func1 {
  private static final FallbackErrorToFalse INSTANCE = new FallbackErrorToFalse();

  private FallbackErrorToFalse() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    return BleDimmer.falseOnApiError((Throwable) callArg);
  }
}
