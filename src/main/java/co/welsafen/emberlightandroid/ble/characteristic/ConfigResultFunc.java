/*
 * Shared stateless mapper that turns the bytes returned by the name write into true through
 * ConfigWriteObservable.alwaysTrue, whatever they contain.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import rx.functions.Func1;

final class ConfigResultFunc implements Func1<byte[],Boolean> {
  private ConfigResultFunc() {
  }

  private static final ConfigResultFunc INSTANCE = new ConfigResultFunc();

  public static Func1<byte[], Boolean> getInstance() {
    return INSTANCE;
  }

  @Override public Boolean call(byte[] data) {
    return ConfigWriteObservable.alwaysTrue(data);
  }
}
