/*
 * Wraps BleDimmer.passResult as a raw RxJava Func1, reused through one instance.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

/**
 * Shared stateless instance that passes each Boolean result on unchanged.
 */
@SuppressWarnings("WeakerAccess")
final class PassResult implements Func1 {
  private static final PassResult INSTANCE = new PassResult();

  private PassResult() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    // Raw Func1 gives no type check, so a non-Boolean argument fails this cast at run time.
    return BleDimmer.passResult((Boolean) callArg);
  }
}
