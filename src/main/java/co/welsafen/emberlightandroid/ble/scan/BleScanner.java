/*
 * Scans for BLE devices advertising one service UUID, parses each record and keeps the results in
 * an AdvertisementCache keyed by MAC. Subscribers to observeScanResults get the current cache
 * first. After that they get a fresh snapshot of the whole cache each time a new MAC appears or
 * cleanup drops expired entries. Scanning starts on subscribe or when the adapter becomes usable,
 * and stops on unsubscribe or when it is not; stopping clears the cache.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.core.Logger;

import com.polidea.rxandroidble.RxBleAdapterStateObservable;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleScanResult;

import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class BleScanner {

    private static final String TAG = BleScanner.class.getSimpleName();
    private static final UUID SERVICE_UUID = UUID.fromString("77933B8C-4FA2-AF55-1E6B-3E3C85640000");

    @Nullable
    private Subscription scanSubscription;

    private final BehaviorSubject<List<WelsafenAdvertisement>> scanResults = BehaviorSubject.create();

    Context context;
    @Nullable
    BluetoothAdapter adapter;
    RxBleClient client;
    AdvertisementParser parser;
    AdvertisementCache cache;

    BleScanner() {
        // empty
    }

    public List<WelsafenAdvertisement> getCachedAdvertisements() {
        return cache.getAdvertisements();
    }

    /**
     * The adapter-state subscription is made as soon as this method runs, not on subscribe, and is
     * released by the added unsubscribe hook; startWith puts the current cache ahead of live
     * results.
     */
    public Observable<List<WelsafenAdvertisement>> observeScanResults() {
        Observable<List<WelsafenAdvertisement>> adapterBasedObservable =
                scanResults.doOnSubscribe(StartScanAction.create(this))
                        .doOnUnsubscribe(StopScanAction.create(this));
        Subscription adapterSubscription = new RxBleAdapterStateObservable(context)
                .subscribe(AdapterStateAction.create(this));

        return adapterBasedObservable
                .doOnUnsubscribe(UnsubscribeAction.create(adapterSubscription))
                .startWith(getCachedAdvertisements());
    }

    void onAdapterStateChanged(RxBleAdapterStateObservable.BleAdapterState state) {
        if (state.isUsable()) {
            startScanning();
        } else {
            stopScanning();
        }
    }

    public void publishCachedAdvertisements() {
        publishScanResults(cache.getAdvertisements());
    }

    public void startScanning() {
        Logger.d(TAG, "#startScanning");
        // The null check keeps repeated calls from subscribe hooks and adapter events from opening
        // a second scan; without an adapter nothing starts. Parsing and filtering run on the io
        // scheduler.
        if (scanSubscription == null && adapter != null) {
            Observable scanDeviceObservable = client.scanBleDevices(SERVICE_UUID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(ParseScanResultFunc.create(this))
                    .filter(IsNewAdvertisementFilter.create(this));

            scanSubscription = scanDeviceObservable
                    .doOnSubscribe(EnableCacheAction.create(cache))
                    .doOnUnsubscribe(StopScanOnUnsubscribeAction.create(this))
                    .subscribe(AddAdvertisementAction.create(this),
                            LogScanErrorAction.instance()
                    );

            // The listener is set right after subscribing, and the first cleanup tick comes a
            // second later, so expiries from this scan republish the list.
            cache.setListener(ScannerCacheListener.create(this));
        }
    }

    /**
     * cache.add returns true when the MAC was already present, hence the negation. The entry's
     * timestamp is refreshed either way. A record that did not parse (null) passes on nowhere.
     */
    boolean isNewAdvertisement(WelsafenAdvertisement advertisement) {
        return advertisement != null && !cache.add(advertisement);
    }

    void onAdvertisementFound(WelsafenAdvertisement advertisement) {
        // The argument is not used: the full cached list, which already holds it, is published.
        publishCachedAdvertisements();
    }

    static void logScanError(Throwable throwable) {
        Logger.w(TAG, "Unable to scan devices");
    }

    public void stopScanning() {
        Logger.d(TAG, "#stopScanning");
        cache.stopCleanup();
        cache.clear();
        // Resetting the field lets a later startScanning pass its guard and open a new scan.
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
            clearScanSubscription();
        }
    }

    /**
     * A record without the expected payload gives null, which isNewAdvertisement drops, so the
     * scan goes on.
     */
    WelsafenAdvertisement toAdvertisement(RxBleScanResult scanResult) {
        try {
            return parser.parseRecord(scanResult.getScanRecord(), scanResult.getBleDevice().getMacAddress(), scanResult.getRssi());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }


    private void publishScanResults(List<WelsafenAdvertisement> advertisements) {
        Logger.i(TAG, "Scanned devices: " + advertisements.size());
        // The BehaviorSubject keeps this list, so a later subscriber also receives the latest
        // snapshot.
        scanResults.onNext(advertisements);
    }

    private void clearScanSubscription() {
        scanSubscription = null;
    }
}
