/*
 * On each subscription, writes the single byte 1 to the characteristic uuid over the given
 * connection. Whatever that write emits, or its error, goes straight to the subscriber.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class EnableWriteObservable implements Observable.OnSubscribe<byte[]> {
  /**
   * Same UUID as ConfigWriteObservable.resetUuid, so both classes write to one characteristic,
   * with different bytes.
   */
  public static final UUID uuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640008");

  private final RxBleConnection connection;

  EnableWriteObservable(RxBleConnection connection) {
    this.connection = connection;
  }

  public static Observable<byte[]> create(RxBleConnection connection) {
    return Observable.create(new EnableWriteObservable(connection));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    writeEnableTo(subscriber);
  }

  public void writeEnableTo(Subscriber<? super byte[]> subscriber) {
    connection.writeCharacteristic(uuid, new byte[] { 1 }).subscribe(subscriber);
  }
}
