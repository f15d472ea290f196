/*
 * Translates BluetoothGatt callbacks into broadcasts through its BluetoothLeService, reading and
 * updating that service's connectedGatts and disconnectingGatts. A connect event sends a connected
 * broadcast and then starts service discovery, whose success yields a services-discovered
 * broadcast; a disconnect event closes the GATT before announcing it. Reads, writes and
 * notifications each broadcast the characteristic, while failed reads and writes send nothing.
 */
package co.welsafen.emberlightandroid.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import co.welsafen.emberlightandroid.core.Logger;

class ServiceGattCallback extends BluetoothGattCallback {
    final BluetoothLeService service;

    ServiceGattCallback(BluetoothLeService service) {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt
                                                gatt, final int status, final int newState) {
        final String intentAction;
        String address = gatt.getDevice().getAddress();
        // Only CONNECTED and DISCONNECTED are handled; intermediate states produce no broadcast.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (service.disconnectingGatts.contains(gatt)) {
                Logger.w(BluetoothLeService.TAG, "Connected to device waiting for disconnect!");
                // A pending-disconnect GATT with no registered entry for its address is
                // disconnected again and no connected broadcast goes out; if an entry exists, the
                // connection is kept and the pending mark removed.
                if (service.connectedGatts.get(address) == null) {
                    gatt.disconnect();
                    return;
                } else {
                    service.disconnectingGatts.remove(gatt);
                }
            }
            intentAction = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
            final Intent intent = service.createStatusIntent(address, intentAction, status);
            service.sendBroadcast(intent);
            Logger.i(BluetoothLeService.TAG, "Connected to GATT server.");
            // Attempts to start service discovery after the connection.
            Logger.i(BluetoothLeService.TAG, "Attempting to start service discovery:" + gatt.discoverServices());

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            intentAction = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
            // Closing before the broadcast means receivers find the GATT already gone from
            // connectedGatts and released.
            service.closeGatt(gatt);
            final Intent intent = service.createStatusIntent(address, intentAction, status);
            service.sendBroadcast(intent);
            Logger.i(BluetoothLeService.TAG, "Disconnected from GATT server.");
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
        // Failures are only logged, so receivers get no event at all when discovery fails.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.broadcastAction(gatt.getDevice().getAddress(), "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        } else {
            Logger.w(BluetoothLeService.TAG, "onServicesDiscovered received: " + status);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, final
    BluetoothGattCharacteristic characteristic, final int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.broadcastCharacteristicAction(gatt.getDevice().getAddress(), "com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        // Notifications arrive without a status and reuse the read action, so receivers cannot
        // tell a notified value from a read one.
        service.broadcastCharacteristicAction(gatt.getDevice().getAddress(), "com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
                                      final int status) {
        // A written value is broadcast under its own action, and only when the write succeeded.
        if(status == BluetoothGatt.GATT_SUCCESS) {
            service.broadcastCharacteristicAction(gatt.getDevice().getAddress(), "com.example.bluetooth.le.ACTION_CHARACTERISTIC_WRITTEN", characteristic);
        }
    }
}
