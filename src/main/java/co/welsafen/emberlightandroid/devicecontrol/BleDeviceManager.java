/*
 * Links a queue of dim requests and a stream of nearby-device lists to BLE connections.
 * subscribeAll starts two pipelines: one takes requests from requestQueue, gets a Dimmer for each
 * from dimmerDispatcher, runs it and calls reset on the queue after each result; the other takes
 * non-empty device lists on the main thread and connects to each device while fewer than seven
 * connections are open. A device goes into deviceCache by physical id before connecting, and its
 * MAC goes into selectedIds once authentication emits. stop cancels both pipelines and all
 * connection subscriptions, and restart runs stop before subscribing again.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.dimming.DeviceDimRequest;
import co.welsafen.emberlightandroid.dimming.DimRequest;
import co.welsafen.emberlightandroid.dimming.Dimmer;
import co.welsafen.emberlightandroid.dimming.DimmerDispatcher;
import co.welsafen.emberlightandroid.dimming.GroupDimRequest;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

import com.polidea.rxandroidble.RxBleConnection;

import java.util.List;

import lombok.NonNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Responsible for managing the interaction between the app and BLE devices.
 */
public class BleDeviceManager {

    public static final String TAG = BleDeviceManager.class.getSimpleName();

    /**
     * Empty array used only as the monitor in connectDevice, so the check of deviceCache and the
     * put that follows happen as one step.
     */
    private final Object[] lock = {};

    RequestQueue requestQueue;

    DimmerDispatcher dimmerDispatcher;

    BleScanner scanner;

    BleAuthenticator authenticator;

    BleConnectionManager connectionManager;

    DeviceCache deviceCache;

    SelectedIdSet selectedIds;

    DeviceListCombiner deviceListCombiner;

    Listener listener;

    /**
     * Set by subscribeAll and set back to null by clearCommandSubscription when the command
     * pipeline is unsubscribed.
     */
    private Subscription commandSubscription;

    /**
     * Holds one subscription per device connection. stop replaces it because an RxJava
     * CompositeSubscription that has been unsubscribed also unsubscribes anything added to it
     * later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private Subscription scanSubscription;

    BleDeviceManager() {
    }

    /**
     * Finds the BLE MAC address that corresponds to a persisted device, if it is currently connected
     * @param welsafenDevice  The persisted device model
     * @return  The MAC address, or null if the device is not present or not connected
     */
    @Nullable
    public String findBleAddress(final WelsafenDevice welsafenDevice) {
        // Stays null unless the device is cached and its MAC is also reported as connected.
        String address = null;

        final String devicePhysicalId = welsafenDevice.getPhysicalId();
        final WelsafenAdvertisement advertisement = deviceCache.getDevice(devicePhysicalId);

        if (advertisement != null) {
            final String macAddress = advertisement.getMacAddress();
            // A device is cached as soon as connecting starts, so a cache hit alone does not mean
            // it is connected.
            if (connectionManager.isConnected(macAddress)) {
                address = macAddress;
            }
        }

        return address;
    }

    /**
     * stop runs first so the old pipelines are cancelled before new ones replace the fields that
     * refer to them.
     */
    public void restart() {
        stop();
        subscribeAll();
    }

    public void subscribeAll() {
        this.commandSubscription = subscribeCommands();
        this.scanSubscription = subscribeScans();
    }

    /**
     * Dims a single physical device.
     * @param welsafenDevice  The ember device model to dim
     * @param state The state to set it to
     */
    public void requestDeviceState(final @NonNull WelsafenDevice welsafenDevice, final @NonNull DimState state) {
        if (welsafenDevice == null) throw new NullPointerException("welsafenDevice");
        if (state == null) throw new NullPointerException("state");
        // The timestamp is written into the caller's DimState object and records when the request
        // was queued.
        state.setTimestamp(System.currentTimeMillis());
        final DeviceDimRequest request = new DeviceDimRequest(welsafenDevice, state);
        requestQueue.enqueue(request);
    }

    /**
     * Dims all of the physical devices in a group
     * @param group The group model to dim
     * @param state The state they should be set to
     */
    public void requestGroupState(final @NonNull Group group, final @NonNull DimState state) {
        if (group == null) throw new NullPointerException("group");
        if (state == null) throw new NullPointerException("state");
        state.setTimestamp(System.currentTimeMillis());
        final GroupDimRequest request = new GroupDimRequest(group, state);
        requestQueue.enqueue(request);
    }

    /**
     * Cancels the command and scan pipelines, drops queued requests, then unsubscribes every
     * connection. This fires removeDevice and releaseDevice for each connection.
     */
    public void stop() {
        if (commandSubscription != null) commandSubscription.unsubscribe();
        if (scanSubscription != null) scanSubscription.unsubscribe();
        requestQueue.clearQueue();
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }

    @MainThread
    private void connectDevice(
            final WelsafenDevice welsafenDevice,
            final WelsafenAdvertisement advertisement
    ) {
        final String macAddress = advertisement.getMacAddress();
        final String physicalId = welsafenDevice.getPhysicalId();
        final String deviceId   = welsafenDevice.getDeviceId();

        synchronized (lock) {
            // Devices already in the cache are skipped. Repeated advertisements from a device that
            // is connecting or connected therefore open no second connection.
            if (deviceCache.getDevice(advertisement.getDevicePhysicalID()) == null) {
                deviceCache.putDevice(advertisement);
                Logger.i(TAG, "Connecting to: " + macAddress);
                // Authentication runs on the io scheduler after getConnection emits. Unsubscribing
                // removes the device from deviceCache and its MAC from selectedIds. A success
                // marks the MAC selected, and an error asks the scanner to publish cached
                // advertisements again.
                subscriptions.add(
                        connectionManager.getConnection(macAddress)
                                .flatMap(connection -> openConnection(macAddress, deviceId, connection))
                                .subscribeOn(Schedulers.io())
                                .doOnUnsubscribe(() -> removeDevice(physicalId))
                                .doOnUnsubscribe(() -> releaseDevice(macAddress))
                                .subscribe(
                                        connected -> onDeviceConnected(physicalId, macAddress, (Boolean) connected),
                                        error     -> onConnectionError(physicalId, (Throwable) error)
                                )
                );
            }
        }

    }

    /**
     * The emission from authenticate becomes the value passed to onDeviceConnected.
     */
    private Observable openConnection(String macAddress, String deviceId, RxBleConnection connection) {
        return authenticator.authenticate(macAddress, deviceId);
    }

    private void removeDevice(final String physicalId) {
        deviceCache.removeDevice(physicalId);
    }

    private void releaseDevice(String macAddress) {
        selectedIds.remove(macAddress);
    }

    /**
     * The connected value is not checked, so any emission from authentication adds the MAC to
     * selectedIds.
     */
    private void onDeviceConnected(final String physicalId, final String macAddress, final Boolean connected) {
        Logger.i(TAG, "Device connected: " + physicalId);
        selectedIds.add(macAddress);
    }

    private void onConnectionError(final String physicalId, final Throwable error) {
        Logger.w(TAG, "Device connection error: " + physicalId);
        scanner.publishCachedAdvertisements();
    }

    Observable<Dimmer> createHandler(final DimRequest dimRequest) {
        // Looks up one Dimmer per request and wraps it in an Observable so it fits the flatMap in
        // subscribeCommands.
        return Observable.just(dimmerDispatcher.dimmerFor(dimRequest));
    }

    private Observable<Boolean> handleRequest(final Pair<DimRequest, Dimmer> pair) {
        final DimRequest dimRequest = pair.first;
        final Dimmer dimmer = pair.second;

        // A dimmer's error counts as a failed request, so the queue goes on with the next one.
        return dimmer.dim(dimRequest)
                .doOnNext(result -> logHandledRequest(dimRequest, result))
                .doOnError(error -> logRequestError((Throwable) error))
                .onErrorReturn(error -> false)
                .take(1);
    }

    void logHandledRequest(final DimRequest dimRequest, final Object result) {
        listener.onEvent(dimRequest, "Handled dim request");
    }

    private boolean isConnectionLimitReached() {
        // With 7 or more open connections, new devices are not connected. For example, at a count
        // of 7 every device in a received list is skipped.
        return connectionManager.connectionCount() >= 7;
    }

    @MainThread
    private void handleNearbyDevices(final List<Pair<WelsafenDevice,WelsafenAdvertisement>> pairs) {
        Logger.i(TAG, "Received devices nearby: " + pairs.size());
        for (Pair<WelsafenDevice, WelsafenAdvertisement> pair : pairs) {
            WelsafenDevice welsafenDevice = pair.first;
            WelsafenAdvertisement welsafenAdvertisement = pair.second;

            // The limit is checked again before each device in the list rather than once for the
            // whole list.
            if (!isConnectionLimitReached()) {
                connectDevice(welsafenDevice, welsafenAdvertisement);
            }
        }
    }

    private Subscription subscribeCommands() {
        // Request and Dimmer are paired so handleRequest has both. Each Boolean result then calls
        // reset on the queue. The source is subscribed on the io scheduler.
        return requestQueue.observe()
                .doOnNext(this::logDequeued)
                .flatMap(this::createHandler, (request, handler) -> new Pair<>(request, handler))
                .doOnNext(pair -> logHandlerObtained(pair))
                .flatMap(this::handleRequest)
                .doOnNext(this::completeCommand)
                .doOnUnsubscribe(this::clearCommandSubscription)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        BleDeviceManager::logCompleted,
                        BleDeviceManager::logRequestError
                );
    }

    void logDequeued(final DimRequest dimRequest) {
        listener.onEvent(dimRequest, "Taken from queue");
    }

    private void logHandlerObtained(final Pair<DimRequest, Dimmer> pair) {
        listener.onEvent(pair.first, "Obtained request handler");
    }

    private void completeCommand(final Boolean complete) {
        // Runs for both true and false results, so a failed request also lets the queue continue.
        requestQueue.reset();
    }

    final void clearCommandSubscription() {
        // Runs on unsubscribe, so a later stop sees null and skips the call for this pipeline.
        this.commandSubscription = null;
    }

    private static void logCompleted(final Boolean complete) {
        Logger.i(TAG, "Completed processing request.");
    }
    static void logRequestError(Throwable e) {
        Logger.w(TAG, "Unable to process dim request.");
    }

    private Subscription subscribeScans() {
        // Empty lists are dropped, and results move to the main thread because handleNearbyDevices
        // and connectDevice are marked @MainThread.
        return deviceListCombiner.observeDevices()
                .filter(BleDeviceManager::isNotEmpty)
                .doOnUnsubscribe(this::clearScanSubscription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNearbyDevices, BleDeviceManager::logScanError);
    }

    private static Boolean isNotEmpty(final List list) {
        return !list.isEmpty();
    }

    final void clearScanSubscription() {
        // Runs on unsubscribe, so a later stop sees null and skips the call for this pipeline.
        this.scanSubscription = null;
    }

    private static void logScanError(final Throwable error) {
        // Only a message is logged. After an error this subscription receives no further device
        // lists until subscribeAll runs again.
        Logger.w(TAG, "Scanning for nearby devices failed.");
    }
}
