package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

/**
 * Shared stateless instance that passes each Boolean result on unchanged.
 */
@SuppressWarnings("WeakerAccess")
final class ForceTrue implements Func1 {
  private static final ForceTrue INSTANCE = new ForceTrue();

  private ForceTrue() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    return BleDimmer.alwaysTrue((Boolean) callArg);
  }
}
