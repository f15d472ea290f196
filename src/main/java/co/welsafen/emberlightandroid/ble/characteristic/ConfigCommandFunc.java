/*
 * Adapts ConfigWriteObservable.writeCommand to a Func0, so that Observable.defer starts the name
 * write only when the chain is subscribed, not when it is built.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import rx.Observable;
import rx.functions.Func0;

final class ConfigCommandFunc implements Func0<Observable<Boolean>> {
  private final ConfigWriteObservable owner;

  private ConfigCommandFunc(ConfigWriteObservable owner) {
    this.owner = owner;
  }

  public static Func0<Observable<Boolean>> create(ConfigWriteObservable owner) {
    return new ConfigCommandFunc(owner);
  }

  @Override public Observable<Boolean> call() {
    return owner.writeCommand();
  }
}
