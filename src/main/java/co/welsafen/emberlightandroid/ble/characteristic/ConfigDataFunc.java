/*
 * Adapts ConfigWriteObservable.writeData to a Func1 for flatMap, so the data write starts only
 * after the reset write emits; the emitted bytes are passed on to writeData.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import rx.Observable;
import rx.functions.Func1;

final class ConfigDataFunc implements Func1<byte[],Observable<byte[]>> {
  private final ConfigWriteObservable owner;

  private ConfigDataFunc(ConfigWriteObservable owner) {
    this.owner = owner;
  }

  public static Func1<byte[], Observable<byte[]>> create(ConfigWriteObservable owner) {
    return new ConfigDataFunc(owner);
  }

  @Override public Observable<byte[]> call(byte[] data) {
    return owner.writeData(data);
  }
}
