/*
 * flatMap step that writes an already prepared characteristic object through the connection it was
 * created with. It sends the value and write type already set on that object rather than taking
 * bytes as input, and it emits the characteristic that the library's write returns.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Func1;

final class WriteCharacteristicFunc
    implements Func1<BluetoothGattCharacteristic, Observable<BluetoothGattCharacteristic>> {
  private final RxBleConnection connection;

  private WriteCharacteristicFunc(RxBleConnection connection) {
    this.connection = connection;
  }

  public static Func1<BluetoothGattCharacteristic, Observable<BluetoothGattCharacteristic>> create(
      RxBleConnection connection) {
    return new WriteCharacteristicFunc(connection);
  }

  @Override public Observable<BluetoothGattCharacteristic> call(
      BluetoothGattCharacteristic characteristic) {
    return connection.writeCharacteristic(characteristic);
  }
}
