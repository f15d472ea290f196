/*
 * Reads a characteristic whose uuid differs from the one used by NonceReadObservable and
 * AuthWriteObservable, in the same way they do. create wraps this OnSubscribe, call hands each
 * subscriber to readTo, and readTo starts readCharacteristic on the stored connection and
 * subscribes the caller to it without transforming the bytes.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the bytes read from uuid on each subscription. Errors from the connection go straight to
 * the subscriber.
 */
public class SsidListReadObservable implements Observable.OnSubscribe<byte[]> {
  public static final UUID uuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640001");

  private final RxBleConnection connection;

  SsidListReadObservable(RxBleConnection connection) {
    this.connection = connection;
  }

  public static Observable<byte[]> create(RxBleConnection connection) {
    return Observable.create(new SsidListReadObservable(connection));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    readTo(subscriber);
  }

  public void readTo(Subscriber<? super byte[]> subscriber) {
    connection.readCharacteristic(uuid).subscribe(subscriber);
  }
}
