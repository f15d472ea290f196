/*
 * doOnNext step that hands each fetched characteristic to SettingsWriteObservable.applySettings.
 * That method stores the encoded DimState in the characteristic before the later write step sends
 * it.
 */
package co.welsafen.emberlightandroid.ble.characteristic;

import android.bluetooth.BluetoothGattCharacteristic;

import rx.functions.Action1;

final class SettingsApplyAction implements Action1<BluetoothGattCharacteristic> {
  private final SettingsWriteObservable owner;

  private SettingsApplyAction(SettingsWriteObservable owner) {
    this.owner = owner;
  }

  public static Action1<BluetoothGattCharacteristic> create(
      SettingsWriteObservable owner) {
    return new SettingsApplyAction(owner);
  }

  @Override public void call(BluetoothGattCharacteristic characteristic) {
    owner.applySettings(characteristic);
  }
}
