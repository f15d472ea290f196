/*
 * Android service that keeps BLE GATT connections keyed by device address and turns GATT events
 * into broadcast intents. ServiceGattCallback receives the stack's callbacks and calls the
 * package-private helpers here to build and send those intents and to tear connections down.
 * connectedGatts and disconnectingGatts are the state shared with that callback; clients reach the
 * service through LocalBinder, and unbinding closes every tracked GATT.
 */
package co.welsafen.emberlightandroid.service;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothLeService extends Service {

    final static String TAG = BluetoothLeService.class.getSimpleName();


    // Thread safe map of connected BluetoothGatts
    ConcurrentHashMap<String, BluetoothGatt> connectedGatts = new ConcurrentHashMap<String, BluetoothGatt>();
    /**
     * GATTs whose disconnect is pending; the callback checks this set when a connect event arrives
     * to decide whether to drop that connection.
     */
    Set<BluetoothGatt> disconnectingGatts = new HashSet<BluetoothGatt>();

    /**
     * One callback instance handles events for all devices, telling them apart by address.
     */
    private final BluetoothGattCallback gattCallback = new ServiceGattCallback(this);

    private final IBinder binder = new LocalBinder(this);

    private @NonNull
    Intent createIntent(String address, final String action) {
        final Intent intent = new Intent(action);
        // Every broadcast carries the device address under this extra key, so receivers can tell
        // which device the event came from.
        intent.putExtra(" ADDRESS", address);
        return intent;
    }

    @NonNull
    Intent createStatusIntent(String address, final String action, final int status) {
        final Intent intent = createIntent(address, action);
        intent.putExtra("STATUS", status);
        return intent;
    }

    private @NonNull
    Intent createCharacteristicIntent(String address, final String action, final BluetoothGattCharacteristic characteristic) {
        final Intent intent = createIntent(address, action);
        // Value and UUID are read when the callback fires, so the broadcast reflects the
        // characteristic at that moment.
        final byte[] data = characteristic.getValue();
        intent.putExtra("CHARACTERISTIC_UUID", characteristic.getUuid().toString());
        intent.putExtra("CHARACTERISTIC_VALUE", data);
        return intent;
    }

    final void broadcastAction(String address, final String action) {
        sendBroadcast(createIntent(address, action));
    }

    final void broadcastCharacteristicAction(String address, final String action, final BluetoothGattCharacteristic characteristic) {
        sendBroadcast(createCharacteristicIntent(address, action, characteristic));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeAll();

        return super.onUnbind(intent);
    }

    final void closeGatt(BluetoothGatt gatt) {
        // The object is closed below, so its pending-disconnect mark is removed rather than left
        // in the set.
        disconnectingGatts.remove(gatt);

        String address = gatt.getDevice().getAddress();
        // Only the GATT registered for this address is disconnected and unregistered; the passed
        // object is closed either way.
        BluetoothGatt bluetoothGatt = connectedGatts.get(address);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            connectedGatts.remove(address);
        }
        gatt.close();
    }
    /**
     * After using a given BLE device, the app must call this method to ensure resources are
     * released properly.
     */
    public void closeAll() {
        for (BluetoothGatt bluetoothGatt : connectedGatts.values()) {
            if (bluetoothGatt != null)
                bluetoothGatt.close();
        }
    }
}
