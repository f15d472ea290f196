/*
 * Shared stateless doOnNext step that switches each characteristic to the no-response write type
 * through SettingsWriteObservable.setNoResponseType. The following write then does not wait for
 * the device to acknowledge it.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.bluetooth.BluetoothGattCharacteristic;

import rx.functions.Action1;

final class WriteTypeAction implements Action1<BluetoothGattCharacteristic> {
  private WriteTypeAction() {
  }

  private static final WriteTypeAction INSTANCE = new WriteTypeAction();

  public static Action1<BluetoothGattCharacteristic> getInstance() {
    return INSTANCE;
  }

  @Override public void call(BluetoothGattCharacteristic characteristic) {
    SettingsWriteObservable.setNoResponseType(characteristic);
  }
}
