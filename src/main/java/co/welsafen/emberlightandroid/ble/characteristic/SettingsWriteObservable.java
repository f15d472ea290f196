/*
 * Fetches the characteristic from the connection and changes it in place before writing: first the
 * encoded settings become its value, then its write type is set. Only after that does the flatMap
 * write send it. Both doOnNext steps must stay ahead of the flatMap, because the write sends
 * whatever value and write type the characteristic holds at that moment. The subscriber gets the
 * characteristic's value bytes once the write returns.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.model.DimState;

import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

/**
 * Writes the on flag and the dim level (clamped to 0..100) of a {@link DimState} to the
 * characteristic {@link #uuid}, using the no-response write type.
 */
public class SettingsWriteObservable implements Observable.OnSubscribe<byte[]> {
  public static final UUID uuid = UUID.fromString("77933b8c-4fa2-af55-1e6b-3e3c85640003");

  private final RxBleConnection connection;
  private final DimState settings;

  SettingsWriteObservable(RxBleConnection connection, DimState settings) {
    this.connection = connection;
    this.settings = settings;
  }

  public static Observable<byte[]> create(RxBleConnection connection, DimState settings) {
    return Observable.create(new SettingsWriteObservable(connection, settings));
  }

  @Override public void call(Subscriber<? super byte[]> subscriber) {
    writeTo(subscriber);
  }

  public void writeTo(Subscriber<? super byte[]> subscriber) {
    connection.getCharacteristic(uuid)
        .doOnNext(SettingsApplyAction.create(this))
        .doOnNext(WriteTypeAction.getInstance())
        .flatMap(WriteCharacteristicFunc.create(connection))
        .map(GetValueFunc.getInstance())
        .subscribe(subscriber);
  }

  final void applySettings(BluetoothGattCharacteristic characteristic) {
    characteristic.setValue(encode(settings));
  }

  static void setNoResponseType(BluetoothGattCharacteristic characteristic) {
    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
  }

  /**
   * Example: on=true with dim=150 gives {1, 100}, and on=false with dim=-5 gives {0, 0}. A dim of
   * 42 stays 42.
   */
  private byte[] encode(DimState dimState) {
    return new byte[] {
      (byte) (dimState.getOn() ? 1 : 0),
      (byte) Math.max(0, Math.min(dimState.getDim(), 100))
    };
  }
}
