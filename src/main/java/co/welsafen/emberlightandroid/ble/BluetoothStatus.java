/*
 * Reports whether Bluetooth is on, treating a null adapter as disabled, so isEnabled never throws
 * for lack of one.
 */
package co.welsafen.emberlightandroid.ble;

import android.bluetooth.BluetoothAdapter;
import android.support.annotation.Nullable;

public class BluetoothStatus {
    private @Nullable BluetoothAdapter adapter;

    public BluetoothStatus(@Nullable BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }
}
