package co.welsafen.emberlightandroid.ble.provisioning;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.core.Logger;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleGattException;
import com.polidea.rxandroidble.exceptions.BleGattOperationType;
import com.polidea.rxandroidble.utils.ConnectionSharingAdapter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func2;

/**
 * Manager for the connections to a ready-to-setup Welsafen devices.
 * Connections to distinct Emberlights can be retrieved by this.
 * If multiple subscribers/operations listen to the same connection, they are all plugged in to the
 * same connection instance.
 */
public class BleConnectionManager {

    private static final String TAG = BleConnectionManager.class.getSimpleName();

    RxBleClient client;

    Context context;

    @Nullable
    BluetoothAdapter bluetoothAdapter;

    /**
     * Holds one connection observable per device address, so every caller for the same device
     * joins the same link. Every read and write holds its own monitor.
     */
    private final HashMap<String,Observable<RxBleConnection>> connections = new HashMap<>();

    BleConnectionManager() {
    }

    /** @return amount of connections in basket */
    public int connectionCount() {
        synchronized (connections) {
            return connections.size();
        }
    }

    /**
     * Retrieves a connection, returning (if instance already exists) or creating the instance.
     *
     * @param deviceAddress address to try and connect to.
     * @return Observable emitting a canonical Rx connection.
     */
    public Observable<RxBleConnection> getConnection(String deviceAddress) {
        // A null address yields an error. Without an adapter the result is an empty observable:
        // subscribers complete without a connection, and nothing is cached.
        if (deviceAddress == null) {
            return Observable.error(new IllegalArgumentException("Device does not contain mac address"));
        }
        if (bluetoothAdapter == null) {
            return Observable.empty();
        }

        // Lookup and insert happen under one lock, so two callers racing on the same address
        // cannot build two separate connections.
        synchronized (connections) {
            if (connections.containsKey(deviceAddress)) {
                Logger.i(TAG, "Retrieving existing connection.");
                return connections.get(deviceAddress);
            }
            Logger.i(TAG, "Creating new connection.");
            Observable<RxBleConnection> connection = createConnection(deviceAddress);
            connections.put(deviceAddress, connection);
            return connection;
        }
    }

    /** Blocking check to see if there is an active connection to this device */
    public boolean isConnected(String deviceAddress) {
        // Blocks until the first state is emitted or the stream completes. Without an adapter the
        // stream is empty, so the result is false.
        return (Boolean) observeConnectionState(deviceAddress)
                .map(IsConnectedFunc.getInstance())
                .toBlocking()
                .firstOrDefault(false);
    }

    /** map emitting true if connection state is {@link RxBleConnection.RxBleConnectionState#CONNECTED } */
    static Boolean isConnectedState(RxBleConnection.RxBleConnectionState state) {
        return state == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionState(String deviceAddress) {
        if (bluetoothAdapter == null) {
            return Observable.empty();
        }
        RxBleDevice device = client.getBleDevice(deviceAddress);
        return device.observeConnectionStateChanges().startWith(device.getConnectionState());
    }

    private Observable<RxBleConnection> createConnection(String deviceAddress) {
        if (bluetoothAdapter == null) {
            return Observable.empty();
        }
        // Order matters. Retry resubscribes the whole scan and connect chain. The map entry is
        // dropped when the chain is unsubscribed. Sharing comes last, so all subscribers reuse one
        // connection, and the entry goes only after the shared source is released.
        return scanForDevice(deviceAddress)
                .doOnNext(LogDeviceFoundAction.getInstance())
                .flatMap(EstablishConnectionFunc.create(this))
                .retry(retryPolicy())
                .doOnUnsubscribe(RemoveConnectionAction.create(this, deviceAddress))
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ConnectionSharingAdapter());
    }

    /** Log that a device was found and connection times may follow. */
    static void logDeviceFound(RxBleDevice rxBleDevice) {
        Logger.i(TAG, "Found device, will try to connect.");
    }

    Observable establish(RxBleDevice rxBleDevice) {
        // autoConnect is false, so this makes a direct connection attempt rather than waiting for
        // the device in the background.
        return rxBleDevice.establishConnection(context, false);
    }

    /** remove connection record from connections hashmap */
    final void removeConnection(String deviceAddress) {
        synchronized (connections) {
            connections.remove(deviceAddress);
        }
    }

    // ### INTERNAL HELPERS ###

    private boolean macMatches(RxBleDevice device, String deviceAddress) {
        // The match is exact and case-sensitive, so the address must be written the same way the
        // device reports it.
        return device.getMacAddress().equals(deviceAddress);
    }

    private Func2<Integer, Throwable, Boolean> retryPolicy() {
        return ShouldRetryFunc.getInstance();
    }

    /**
     * @param retry count of calls to this operation.
     * @param throwable retry path filters only on 133.
     * @return true to retry, false to abort attempting to retry.
     */
    static Boolean shouldRetry(Integer retry, Throwable throwable) {
        Boolean result = null;
        // Rx passes the attempt count starting at 1. Attempts 1 to 3 may retry and the 4th failure
        // stops, so there are at most 4 connects. Only GATT status 133 on a connection-state
        // operation is retried; every other error ends the chain.
        if (retry > 3) {
            result = false;
        } else if (throwable instanceof BleGattException) {
            BleGattOperationType operation = ((BleGattException) throwable).getBleGattOperationType();
            int errorStatus = ((BleGattException) throwable).getStatus();
            if (operation == BleGattOperationType.CONNECTION_STATE && errorStatus == 133) {
                result = true;
            }
        }

        if (result == null) {
            result = false;
        }

        return result;
    }

    /** @return observable scanning for a device matching an address */
    private Observable<RxBleDevice> scanForDevice(String deviceAddress) {
        // The scan runs until a device with the wanted address appears or the subscriber leaves.
        // take(1) then ends the scan after the first match.
        return client.scanBleDevices()
                .map(ScanResultToDeviceFunc.getInstance())
                .filter(MacAddressMatchFunc.create(this, deviceAddress))
                .take(1);
    }

    Boolean matchesDevice(String deviceAddress, RxBleDevice rxBleDevice) {
        return macMatches(rxBleDevice, deviceAddress);
    }
}
