/*
 * Runs a three-step write on one BLE connection for each subscriber: an optional name write, then
 * a reset write, then the data write. Through flatMap, each step starts only after the step before
 * it emits. The small Func classes in this package route each step back into this instance's
 * package-private methods, so every step shares the connection, data and name parts held in its
 * fields. The subscriber receives what the data write emits. In Rx, an error in any step ends the
 * chain, and the later steps do not run.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.support.annotation.Nullable;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class ConfigWriteObservable implements Observable.OnSubscribe<byte[]> {
  public static final UUID nameUuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640004");
  public static final UUID resetUuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640008");
  public static final UUID dataUuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640009");

  private final RxBleConnection connection;
  private final byte[] data;
  private final String prefix;
  private final String suffix;

  ConfigWriteObservable(RxBleConnection connection, byte[] data,
      String prefix, String suffix) {
    this.connection = connection;
    this.data = data;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  public static Observable<byte[]> create(RxBleConnection connection, byte[] data,
      String prefix, String suffix) {
    return Observable.create(new ConfigWriteObservable(connection, data, prefix, suffix));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    writeTo(subscriber);
  }

  public void writeTo(Subscriber<? super byte[]> subscriber) {
    deferCommand()
        .flatMap(ConfigEnableFunc.create(this))
        .flatMap(ConfigDataFunc.create(this))
        .subscribe(subscriber);
  }

  /**
   * When buildPath gives null, the name write is skipped and true is emitted at once, so the reset
   * and data steps still run.
   */
  final Observable<Boolean> writeCommand() {
    String path = buildPath();
    if (path != null) {
      return connection.writeCharacteristic(nameUuid, path.getBytes())
          .map(ConfigResultFunc.getInstance());
    }
    return Observable.just(true);
  }

  final Observable<byte[]> writeData(byte[] value) {
    return connection.writeCharacteristic(dataUuid, data);
  }

  Observable<byte[]> writeReset(Boolean value) {
    return connection.writeCharacteristic(resetUuid, new byte[] { 4 });
  }

  static Boolean alwaysTrue(byte[] value) {
    return true;
  }

  /**
   * Example: prefix "a" and suffix "b" give "a.b". If either part is null, there is no name to
   * write.
   */
  @Nullable private String buildPath() {
    if (prefix != null && suffix != null) {
      return prefix + "." + suffix;
    }
    return null;
  }

  private Observable<Boolean> deferCommand() {
    return Observable.defer(ConfigCommandFunc.create(this));
  }
}
