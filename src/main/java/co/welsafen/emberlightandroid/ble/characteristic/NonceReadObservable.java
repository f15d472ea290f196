/*
 * Turns a characteristic read on one connection into a deferred Observable. create wraps this
 * OnSubscribe, RxJava invokes call for each subscriber, and readTo starts readCharacteristic on
 * the stored connection and subscribes the caller directly, so the read's bytes, completion and
 * errors all reach that subscriber unchanged.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

/**
 * Reads the characteristic that AuthWriteObservable writes to, since both use the same UUID. A
 * read happens on each subscription.
 */
public class NonceReadObservable implements Observable.OnSubscribe<byte[]> {
  public static final UUID uuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640002");

  private final RxBleConnection connection;

  NonceReadObservable(RxBleConnection connection) {
    this.connection = connection;
  }

  public static Observable<byte[]> create(RxBleConnection connection) {
    return Observable.create(new NonceReadObservable(connection));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    readTo(subscriber);
  }

  public void readTo(Subscriber<? super byte[]> subscriber) {
    connection.readCharacteristic(uuid).subscribe(subscriber);
  }
}
