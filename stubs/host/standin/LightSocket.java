// Stand-in for one light socket: its advertisement, its GATT characteristics (77933B8C-...-3E3C8564xxxx)
// and its state, reached through the app's real RxAndroidBle calls (RxBleDevice here, LightConnection).
package standin;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import co.welsafen.emberlightandroid.ble.AesEncryptor;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleConnection.RxBleConnectionState;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.Timeout;
import com.polidea.rxandroidble.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble.exceptions.BleGattException;
import com.polidea.rxandroidble.exceptions.BleGattOperationType;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public class LightSocket implements RxBleDevice {

    public static final UUID SERVICE = uuid(0x0000);
    static final UUID SSIDS = uuid(0x0001), NONCE = uuid(0x0002), DIM = uuid(0x0003), LOGIN = uuid(0x0004),
            COMMAND = uuid(0x0008), WIFI = uuid(0x0009), STATUS = uuid(0x000A);
    /** The light's GATT table: characteristic -> properties. */
    private static final Map<UUID, Integer> GATT = new LinkedHashMap<>();
    static {
        int read = BluetoothGattCharacteristic.PROPERTY_READ, write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        GATT.put(SSIDS, read);
        GATT.put(NONCE, read | write);
        GATT.put(DIM, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        GATT.put(LOGIN, write);
        GATT.put(COMMAND, write);
        GATT.put(WIFI, write);
        GATT.put(STATUS, read);
    }
    static final int UNPROVISIONED = 0x01, PROVISIONED = 0x10, DISCONNECTED = 0x01, CONNECTED = 0x10;

    /** physical id -> the record the cloud issued for it, or null before the cloud knows it. */
    private static volatile Function<String, CloudDevice> cloud = physicalId -> null;

    public static void setCloud(Function<String, CloudDevice> lookup) {
        cloud = lookup;
    }

    private final String macAddress;
    private final String physicalId;
    private final String name;
    /** SSIDs the light sees, with the password each network takes. */
    private final Map<String, String> networks = new LinkedHashMap<>();
    private final BehaviorSubject<RxBleConnectionState> connectionState =
            BehaviorSubject.create(RxBleConnectionState.DISCONNECTED);
    private final byte[] firmware = {1, 0, 0};
    private int rssi = -60;
    private int provisioning = UNPROVISIONED, provisioningError;
    private int network = DISCONNECTED, networkError;
    private boolean online;
    private int cloudError;
    private String ssid, password, login;
    private byte[] lastNonce;
    /** The open link has written the cloud's offline key. */
    private boolean authenticated;
    private boolean on;
    private int dim;
    private LightConnection link;
    private Subscriber<? super RxBleConnection> linkSubscriber;

    /** @param physicalId 12 hex characters, the cloud's physical_id */
    public LightSocket(String macAddress, String physicalId) {
        if (!physicalId.matches("[0-9A-Fa-f]{12}")) throw new IllegalArgumentException("physical id: 12 hex chars");
        this.macAddress = macAddress;
        this.physicalId = physicalId.toUpperCase();
        this.name = "Emberlight " + this.physicalId.substring(6);
    }

    /** A Wi-Fi network in the light's range. */
    public synchronized LightSocket sees(String ssid, String password) {
        networks.put(ssid, password);
        return this;
    }

    public synchronized LightSocket setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    /** A light set up before: provisioned, holding its "deviceId.token" and Wi-Fi credentials, joined if it sees that network. */
    public synchronized LightSocket setUp(String login, String ssid, String password) {
        this.login = login;
        this.ssid = ssid;
        this.password = password;
        provisioning = PROVISIONED;
        join();
        return this;
    }

    public String getPhysicalId() { return physicalId; }
    public synchronized boolean isProvisioned() { return provisioning == PROVISIONED; }
    public synchronized boolean isWifiConnected() { return network == CONNECTED; }
    public synchronized boolean isOnline() { return online; }
    public synchronized String getSsid() { return ssid; }
    public synchronized String getPassword() { return password; }
    public synchronized String getLogin() { return login; }
    public synchronized boolean isAuthenticated() { return authenticated; }
    /** Online, the light holds the state of its cloud record, set through the cloud or over BLE. */
    public synchronized boolean isOn() { return online && record() != null ? record().on : on; }
    public synchronized int getDim() { return online && record() != null ? record().dim : dim; }
    synchronized int getRssi() { return rssi; }

    // ### RxBleDevice ###

    @Override public String getMacAddress() { return macAddress; }
    @Override public String getName() { return name; }
    @Override public RxBleConnectionState getConnectionState() { return connectionState.getValue(); }

    /** Like RxAndroidBle 1.4+: changes only, without the current state. */
    @Override public Observable<RxBleConnectionState> observeConnectionStateChanges() {
        return connectionState.distinctUntilChanged().skip(1);
    }

    /** One link at a time, to a light in range; unsubscribing disconnects. */
    @Override public Observable<RxBleConnection> establishConnection(Context context, boolean autoConnect) {
        // The context and autoConnect are ignored, so a light out of range fails at once, whereas
        // RxAndroidBle with autoConnect true waits for the device to come into range; the link is
        // also handed over synchronously on subscribe, not after an asynchronous GATT connect.
        return Observable.create(subscriber -> {
            LightConnection connection;
            synchronized (this) {
                if (!LightRadio.isInRange(this)) {
                    subscriber.onError(new BleDisconnectedException(macAddress));
                    return;
                }
                if (link != null) {
                    subscriber.onError(new BleAlreadyConnectedException(macAddress));
                    return;
                }
                connectionState.onNext(RxBleConnectionState.CONNECTING);
                link = connection = new LightConnection(this);
                linkSubscriber = subscriber;
                connectionState.onNext(RxBleConnectionState.CONNECTED);
            }
            subscriber.add(Subscriptions.create(() -> disconnect(connection)));
            subscriber.onNext(connection);
        });
    }

    /**
     * These three throw in this stub, unlike RxAndroidBle, which implements them.
     */
    @Override public Observable<RxBleConnection> establishConnection(boolean autoConnect) { throw LightConnection.unused(); }
    @Override public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout timeout) { throw LightConnection.unused(); }
    @Override public BluetoothDevice getBluetoothDevice() { throw LightConnection.unused(); }

    private synchronized void disconnect(LightConnection connection) {
        if (link == connection) {
            link = null;
            linkSubscriber = null;
            authenticated = false;
            connectionState.onNext(RxBleConnectionState.DISCONNECTING);
            connectionState.onNext(RxBleConnectionState.DISCONNECTED);
        }
    }

    /** Out of range: an open link fails as a real one would. */
    void dropLink() {
        Subscriber<? super RxBleConnection> subscriber;
        synchronized (this) {
            subscriber = linkSubscriber;
            if (link != null) disconnect(link);
        }
        if (subscriber != null) subscriber.onError(new BleDisconnectedException(macAddress));
    }

    // ### Advertisement ###

    /** Flags, the 15-byte block after [0x10][0xFF], then (scan response) the 128-bit service UUID. */
    protected synchronized byte[] scanRecord() {
        byte[] record = new byte[62];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2); out.write(0x01); out.write(0x06);
        out.write(16); out.write(0xFF); out.write(status(), 0, 15);
        out.write(17); out.write(0x07);
        long[] halves = {SERVICE.getLeastSignificantBits(), SERVICE.getMostSignificantBits()};
        for (long half : halves) {
            for (int i = 0; i < 8; i++) out.write((int) (half >>> (8 * i)));
        }
        byte[] data = out.toByteArray();
        System.arraycopy(data, 0, record, 0, data.length);
        return record;
    }

    /** fw major, minor, build; physical id (6); network status, error; cloud status, error; provisioning status, error. */
    synchronized byte[] status() {
        byte[] block = new byte[15];
        System.arraycopy(firmware, 0, block, 0, 3);
        for (int i = 0; i < 6; i++) block[3 + i] = (byte) Integer.parseInt(physicalId.substring(2 * i, 2 * i + 2), 16);
        block[9] = (byte) network;
        block[10] = (byte) networkError;
        block[11] = (byte) (online ? CONNECTED : DISCONNECTED);
        block[12] = (byte) cloudError;
        block[13] = (byte) provisioning;
        block[14] = (byte) provisioningError;
        return block;
    }

    // ### GATT, called by LightConnection ###

    static int properties(UUID uuid) {
        if (!GATT.containsKey(uuid)) throw new BleCharacteristicNotFoundException(uuid);
        return GATT.get(uuid);
    }

    synchronized void checkLink(LightConnection connection) {
        if (link != connection) throw new BleDisconnectedException(macAddress);
    }

    synchronized byte[] read(LightConnection connection, UUID uuid) {
        checkLink(connection);
        if ((properties(uuid) & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            throw gattError(BluetoothGatt.GATT_READ_NOT_PERMITTED, BleGattOperationType.CHARACTERISTIC_READ);
        }
        if (uuid.equals(SSIDS)) {
            StringBuilder list = new StringBuilder();
            for (String seen : networks.keySet()) list.append(seen).append('\0');
            return list.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (uuid.equals(NONCE)) {
            CloudDevice record = record();
            if (record == null) {
                throw gattError(BluetoothGatt.GATT_READ_NOT_PERMITTED, BleGattOperationType.CHARACTERISTIC_READ);
            }
            lastNonce = ascii(record.nonce);
            return lastNonce.clone();
        }
        return status();
    }

    synchronized void write(LightConnection connection, UUID uuid, byte[] value) {
        checkLink(connection);
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if ((properties(uuid) & writable) == 0 || value == null) {
            throw gattError(BluetoothGatt.GATT_WRITE_NOT_PERMITTED, BleGattOperationType.CHARACTERISTIC_WRITE);
        }
        if (uuid.equals(NONCE)) {
            authenticate(value);
        } else if (uuid.equals(DIM)) {
            setDimState(value);
        } else if (uuid.equals(LOGIN)) {
            setLogin(new String(value, StandardCharsets.US_ASCII));
        } else if (uuid.equals(COMMAND)) {
            command(value);
        } else {
            setWifi(value);
        }
    }

    /** Accepts ASCII(nonce) + AES(ASCII(offline key), IV = nonce) of the cloud's record only. */
    private void authenticate(byte[] blob) {
        CloudDevice record = record();
        if (record == null) throw gattError(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BleGattOperationType.CHARACTERISTIC_WRITE);
        byte[] nonce = ascii(record.nonce);
        byte[] key = aes(ascii(record.offlineKey), nonce);
        byte[] expected = Arrays.copyOf(nonce, nonce.length + key.length);
        System.arraycopy(key, 0, expected, nonce.length, key.length);
        if (!Arrays.equals(expected, blob)) {
            throw gattError(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BleGattOperationType.CHARACTERISTIC_WRITE);
        }
        authenticated = true;
    }

    /** [on, dim]; the cloud's record holds the same state. */
    private void setDimState(byte[] value) {
        if (value.length != 2) throw gattError(BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH, BleGattOperationType.CHARACTERISTIC_WRITE);
        on = value[0] != 0;
        dim = value[1] & 0xFF;
        CloudDevice record = record();
        if (record != null) {
            record.on = on;
            record.dim = dim;
        }
    }

    /** "deviceId.token": kept, and checked against the cloud's record when the light goes online (join). */
    private void setLogin(String value) {
        login = value;
    }

    /** [4] apply: provisioned, joins Wi-Fi with the credentials held; [1] check: joins again. */
    private void command(byte[] value) {
        if (value.length != 1 || (value[0] != 4 && value[0] != 1)) {
            throw gattError(BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, BleGattOperationType.CHARACTERISTIC_WRITE);
        }
        if (value[0] == 4) provisioning = PROVISIONED;
        join();
    }

    /** AES("ssid\0password\0") with IV = the nonce last read; a provisioned light joins at once. */
    private void setWifi(byte[] value) {
        if (lastNonce == null) throw gattError(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BleGattOperationType.CHARACTERISTIC_WRITE);
        String plain = new String(aes(value, lastNonce), StandardCharsets.UTF_8);
        int first = plain.indexOf('\0');
        if (first < 0 || plain.indexOf('\0', first + 1) != plain.length() - 1) {
            throw gattError(BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH, BleGattOperationType.CHARACTERISTIC_WRITE);
        }
        ssid = plain.substring(0, first);
        password = plain.substring(first + 1, plain.length() - 1);
        if (provisioning == PROVISIONED) join();
    }

    /** Wi-Fi joined with valid credentials for a network it sees; online when the cloud accepts its login. */
    private void join() {
        boolean joined = ssid != null && networks.containsKey(ssid) && networks.get(ssid).equals(password);
        network = joined ? CONNECTED : DISCONNECTED;
        networkError = joined || ssid == null ? 0 : 1;
        CloudDevice record = record();
        online = joined && record != null && (record.deviceId + "." + record.connectionToken).equals(login);
        cloudError = joined && !online ? 1 : 0;
        if (record != null) record.online = online;
    }

    private CloudDevice record() {
        return cloud.apply(physicalId);
    }

    private static byte[] aes(byte[] data, byte[] iv) {
        try {
            return new AesEncryptor().encrypt(data, iv);
        } catch (Exception e) {
            throw new IllegalStateException("AES-128 CTR failed (BouncyCastle registered? 16-byte nonce?)", e);
        }
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static BleGattException gattError(int status, BleGattOperationType operation) {
        return new BleGattException(status, operation);
    }

    private static UUID uuid(int shortId) {
        return UUID.fromString(String.format("77933B8C-4FA2-AF55-1E6B-3E3C8564%04X", shortId));
    }
}
