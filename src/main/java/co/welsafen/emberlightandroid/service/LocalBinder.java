/*
 * Binder that hands bound clients a direct reference to the BluetoothLeService.
 */
package co.welsafen.emberlightandroid.service;

import android.os.Binder;

public class LocalBinder extends Binder {

    final BluetoothLeService service;

    public LocalBinder(BluetoothLeService service) {
        this.service = service;
    }
}
