/*
 * Shared stateless Func1 in BleDimmer's Bluetooth chain that reduces a cached advertisement to its
 * MAC address, which validAddress then checks.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

final class ScanAdvToAddress implements Func1 {
  private static final ScanAdvToAddress INSTANCE = new ScanAdvToAddress();

  private ScanAdvToAddress() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object callArg) {
    return ((WelsafenAdvertisement) callArg).getMacAddress();
  }
}
