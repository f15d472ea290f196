package co.welsafen.emberlightandroid.ble.provisioning;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.polidea.rxandroidble.RxBleConnection;
import com.squareup.otto.Bus;

import java.util.List;

import rx.Observable;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.ble.characteristic.ConfigWriteObservable;
import co.welsafen.emberlightandroid.ble.characteristic.AuthWriteObservable;
import co.welsafen.emberlightandroid.ble.characteristic.SettingsWriteObservable;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementParser;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiConfiguration;
import co.welsafen.emberlightandroid.core.ByteEncoder;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.devicecontrol.Listener;
import co.welsafen.emberlightandroid.model.DimState;

/**
 * Component responsible for communicating with ready-to-setup Ble-enabled Welsafen devices to
 * write the local wifi ssid and password.
 *
 * Connections are obtained from {@link BleConnectionManager}.
 */
public class WifiProvisioner {

    private static final String TAG = WifiProvisioner.class.getSimpleName();

    /** Flow required Ble connection. */
    BleConnectionManager connectionManager;

    CredentialEncryptor credentialEncryptor;

    PayloadEncryptor payloadEncryptor;

    BytesParser ssidListParser;

    /** Results can be parsed for ready-to-setup Ble devices */
    AdvertisementParser advertisementParser;

    Bus bus;

    Listener listener;

    AesEncryptor cipher;

    ByteEncoder encoder;

    Context context;

    WifiProvisioner() {
    }

    /**
     * Reads from the device, encrypts the nonce and offline key with the read bytes and writes
     * the result back to the device.
     *
     * @param nonce string from the offline token
     * @param offlineKey offline key from the offline token
     * @param deviceAddress local device address to connect to
     * @return Observable<Boolean> indicating completion
     */
    public Observable<Boolean> provision(String nonce, String offlineKey, String deviceAddress) {
        // The null check runs before getConnection, so a bad token never opens or caches a
        // connection.
        if(nonce == null || offlineKey == null) {
            return Observable.error(new IllegalArgumentException("nonce and offlineKey can't be null"));

        }
        // The connection travels beside the read bytes in a Pair. That way the encrypted packet is
        // written back over the same link it was read from.
        return connectionManager.getConnection(deviceAddress)
                .flatMap(ConnectionReaderFunc.getInstance(), PairConnectionBytesFunc.getInstance())
                .map(CombinePairFunc.create(this, nonce, offlineKey))
                .flatMap(WriteAuthPacketFunc.getInstance())
                .map(AcceptAckFunc.getInstance());
    }

    /** Encrypts the nonce and offline key with the bytes of {@code sourcePair}, keeping its connection. */
    final Pair buildPacketPair(String nonce, String offlineKey, Pair sourcePair) {
        // The bytes read from the device are the third input to the encryption. The connection in
        // first is kept unchanged for the write.
        final byte[] authPacket = credentialEncryptor.encryptCredentials(nonce, offlineKey, (byte[]) sourcePair.second);
        return Pair.create(sourcePair.first, authPacket);
    }

    /** write the pair's bytes to the pair's connection */
    static Observable writeAuthPacket(Pair sourcePair) {
        return AuthWriteObservable.create((RxBleConnection) sourcePair.first, (byte[]) sourcePair.second);
    }

    /** always return true, indicating that {@code bytes} were accepted */
    static Boolean acceptAck(byte[] bytes) {
        return true;
    }

    /**
     * Sends a dim state to {@code deviceAddress}.
     *
     * @param deviceAddress to attempt connection to, write state command to
     * @param dimState to send to device, interpret for the Welsafen to adjust state
     * @return Observable that resolves to true when setting is successfully written to device
     */
    public Observable<Boolean> applyDimState(final DimState dimState, String deviceAddress) {

        // Every emission of the shared connection triggers the listener side effect and then one
        // settings write.
        return connectionManager.getConnection(deviceAddress) // get or establish connection, shared by all subscribers
                .doOnNext(StoreConnectionAction.create(this, dimState))
                .flatMap(ApplyConnectionFunc.create(dimState))
                .map(AcceptSettingsFunc.getInstance());
    }

    /** side effect reporting that the BLE connection was obtained */
    final void logConnectionObtained(DimState dimState, RxBleConnection connection) {
        // The event records only the dim state and a fixed label; the connection is not reported.
        listener.onEvent(dimState, "Obtained connection");
    }

    /** write a dimstate to the connection */
    static Observable writeSettings(DimState dimState, RxBleConnection connection) {
        return SettingsWriteObservable.create(connection, dimState);
    }

    /** Always returns true once the settings were written, for data pipeline reasons */
    static Boolean acceptSettings(byte[] bytes) {
        return true;
    }

    /**
     * Writes the wifi configuration and the login of the given device id / connection token to the device.
     *
     * @param configuration used to encrypt the bytes read from the device
     * @param deviceAddress to attempt connection and write to
     * @param deviceId the cloud's id of the Welsafen, the first part of its login
     * @param connectionToken the second part of its login
     * @return Observable emitting true once the configuration was written.
     */
    public Observable<Boolean> provisionWithConfig(final WifiConfiguration configuration, String deviceAddress, final String deviceId, final String connectionToken) {

        // For each connection, the emitted bytes are paired with it and encrypted with the
        // configuration. The bytes are replaced while the connection is kept, then device id and
        // connection token are written with them, and every write result maps to true.
        return connectionManager.getConnection(deviceAddress)
                .flatMap(ReadNonceFunc.getInstance(), PairConnectionFunc.getInstance())
                .flatMap(ProvisionStepFunc.create(this, configuration), PairBytesFunc.getInstance())
                .flatMap(ConfigPairFunc.create(deviceId, connectionToken))
                .map(ConstantTrueFunc.getInstance());
    }

    /** Encrypts the bytes of {@code sourcePair} with {@code command} and emits the result. */
    Observable encryptPayloadStep(WifiConfiguration command, Pair sourcePair) {
        // Encryption runs synchronously inside flatMap. An exception thrown here therefore reaches
        // subscribers as onError rather than crashing the caller.
        final byte[] encrypted = payloadEncryptor.encryptPayload((byte[])sourcePair.second, command);
        return Observable.just(encrypted);
    }

    /** Returns a copy of {@code sourcePair} with bytes replaced by {@code nextBytes}. */
    static Pair withBytes(Pair sourcePair, byte[] nextBytes) {
        return Pair.create(sourcePair.first, nextBytes);
    }

    /** Send wifi credentials over the pair's connection. */
    static Observable sendStream(String deviceId, String connectionToken, Pair pair) {
        return ConfigWriteObservable.create((RxBleConnection) pair.first, (byte[]) pair.second, deviceId, connectionToken);
    }

    /** always return true to indicate the configuration was written */
    static Boolean acceptStatus(byte[] bytes) {
        return true;
    }

    /**
     * Requests data from the device and parses the first response as an advertisement.
     *
     * @param deviceAddress to connect and write to.
     */
    public Observable<WelsafenAdvertisement> readStatus(String deviceAddress) {

        // first() takes only the first response. If the connection stream is empty, for example
        // with no adapter, it emits NoSuchElementException instead of completing quietly.
        return connectionManager.getConnection(deviceAddress)
                .flatMap(ReadStatusFunc.getInstance())
                .first()
                .map(ParseStatusFunc.create(this, deviceAddress));
    }

    WelsafenAdvertisement parseStatus(String deviceAddress, byte[] bytes) {
        // Parsing starts at offset 0, so the whole response is treated as the advertisement.
        return advertisementParser.parse(bytes, deviceAddress, 0);
    }

    /**
     * Checks the SSID of the Welsafen.
     *
     * @param deviceAddress address of the device to check SSID for.
     * @return Observable emitting true once the device answered.
     */
    public Observable<Boolean> checkSsid(String deviceAddress) {

        // There is no first() here, so every response on the shared connection is mapped.
        return connectionManager.getConnection(deviceAddress)
                .flatMap(WriteEnableFunc.getInstance())
                .map(AcceptStatusFunc.getInstance());
    }

    /** Returns true always for data pipeline reasons */
    static Boolean isValidResponse(byte[] bytes) {
        return true;
    }

    /**
     * Gets the available SSIDs from {@code deviceAddress}.
     *
     * @param deviceAddress address of device to write 'scan' command to.
     * @return Observable indicating the ssids contained in this list.
     */
    public Observable<List<String>> scanNetworks(String deviceAddress) {

        // Errors raised before retry(3), such as an empty-list failure, resubscribe from
        // getConnection for at most 4 attempts in total. The log step after it only sees a list
        // that got through.
        return connectionManager.getConnection(deviceAddress)
                .flatMap(ReadSsidListFunc.getInstance())
                .first()
                .flatMap(ParseEntriesFunc.create(ssidListParser))
                .compose(DistinctListTransformer.create(this))
                .doOnNext(RequireNonEmptyAction.getInstance())
                .retry(3)
                .doOnNext(LogListAction.getInstance());
    }

    /**
     * Fails if the scanning returned no entries.
     *
     * @throws ProcessingException if for some reason the scanning returns with no entries.
     */
    static void requireNonEmpty(List list) {
        // A null list throws NullPointerException rather than ProcessingException.
        if(list.isEmpty()) {
            throw new ProcessingException();
        }
    }

    /**
     * Log the given list as being the scanner 'result'
     */
    static void logScanned(List list) {
        Logger.i(TAG, "Scanned available WIFIs.");
    }

    /**
     * Drops empty entries and collates the rest as a distinct list of Strings.
     */
    Observable<List<String>> distinctList(Observable<String> chars) {
        // toList emits a single list only when the source completes. Example: "home", "", "home",
        // "cafe" becomes [home, cafe], in first-seen order.
        return chars.filter(IsNotEmptyFunc.getInstance())
                .distinct()
                .toList();
    }

    /**
     * Check whether a given nullable String is null or empty.
     *
     * @return false if is null or empty, else true.
     */
    static Boolean isNotEmpty(String raw) {
        // TextUtils.isEmpty is true for null and "". A whitespace-only name such as " " still
        // counts as not empty.
        return !TextUtils.isEmpty(raw);
    }

}
