/*
 * Wraps one characteristic write as a deferred Observable. create wraps this OnSubscribe, and each
 * subscription reaches call and then writeTo, which starts writeCharacteristic on the stored
 * connection and subscribes the caller to its result, errors included.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the result of writing the given bytes to uuid. Nothing is written until someone
 * subscribes.
 */
public class AuthWriteObservable implements Observable.OnSubscribe<byte[]> {
  /**
   * Same UUID as NonceReadObservable.uuid, so bytes written here are read back through that class.
   */
  public static final UUID uuid = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640002");

  private final RxBleConnection connection;
  /**
   * Held by reference, not copied, so changes to the array before a subscription change the bytes
   * that get written.
   */
  private final byte[] data;

  AuthWriteObservable(RxBleConnection connection, byte[] data) {
    this.connection = connection;
    this.data = data;
  }

  public static Observable<byte[]> create(RxBleConnection connection, byte[] data) {
    return Observable.create(new AuthWriteObservable(connection, data));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    writeTo(subscriber);
  }

  public void writeTo(Subscriber<? super byte[]> subscriber) {
    connection.writeCharacteristic(uuid, data).subscribe(subscriber);
  }
}
