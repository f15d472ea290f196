/*
 * Adapts BleDimmer.validAddress to an RxJava Func1, so the Bluetooth chain can flatMap each MAC
 * address into either that address or an error.
 */
package co.welsafen.emberlightandroid.dimming;

import rx.functions.Func1;

final class AddressCheckFunc implements Func1 {

  private final BleDimmer bleDimmer;

  private AddressCheckFunc(BleDimmer bleDimmer) {
    this.bleDimmer = bleDimmer;
  }

  public static Func1 create(BleDimmer bleDimmer) {
    return new AddressCheckFunc(bleDimmer);
  }

  @Override
  public Object call(Object callArg) {
    return this.bleDimmer.validAddress((String) callArg);
  }
}
