/*
 * Shared stateless Func1 for the onErrorReturn in ApiDimmer: it maps any Throwable, not only
 * timeouts, to false through ApiDimmer.errorToFalse.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

@SuppressWarnings("WeakerAccess")
final class ApiTimeoutToFalse implements Func1 {
  private static final ApiTimeoutToFalse INSTANCE = new ApiTimeoutToFalse();

  private ApiTimeoutToFalse() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    return ApiDimmer.errorToFalse((Throwable) callArg);
  }
}
