/*
 * Adapts ConfigWriteObservable.writeReset to a Func1 for flatMap, so the reset write runs once for
 * each Boolean that the name-write step emits.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import rx.Observable;
import rx.functions.Func1;

final class ConfigEnableFunc implements Func1<Boolean,Observable<byte[]>> {
  private final ConfigWriteObservable owner;

  private ConfigEnableFunc(ConfigWriteObservable owner) {
    this.owner = owner;
  }

  public static Func1<Boolean, Observable<byte[]>> create(ConfigWriteObservable owner) {
    return new ConfigEnableFunc(owner);
  }

  @Override public Observable<byte[]> call(Boolean enable) {
    return owner.writeReset(enable);
  }
}
