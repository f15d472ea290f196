/*
 * Shared stateless mapper that takes the current value bytes out of a characteristic. It is used
 * after the settings write, so the subscriber receives bytes instead of the characteristic object.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.bluetooth.BluetoothGattCharacteristic;

import rx.functions.Func1;

final class GetValueFunc implements Func1<BluetoothGattCharacteristic,byte[]> {
  private GetValueFunc() {
  }

  private static final GetValueFunc INSTANCE = new GetValueFunc();

  public static Func1<BluetoothGattCharacteristic, byte[]> getInstance() {
    return INSTANCE;
  }

  @Override public byte[] call(BluetoothGattCharacteristic characteristic) {
    return characteristic.getValue();
  }
}
