/*
 * Pairs the account's devices from the session with the advertisements seen in BLE scans.
 * observeDevices maps each session emission to the first structure's device list and each scan
 * emission to a sorted copy. combineLatest then rejoins the newest of both whenever either side
 * emits, and nothing comes out until both sides have emitted once. The join walks the
 * advertisements in sorted order, so the pairs keep that order. devicesSource and scanner are
 * filled by injection and must be set before observeDevices is called.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import android.support.v4.util.Pair;

import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.core.SessionRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * Manages interaction between api device models and ble scan results
 */
public class DeviceListCombiner {

    private static final Comparator<WelsafenAdvertisement> signalComparator = SignalComparator.getInstance();

    SessionRepository devicesSource;
    BleScanner scanner;

    DeviceListCombiner() {
    }

    /**
     * Copies the list before sorting so the caller's list is untouched. The order is ascending
     * RSSI, through compareSignal.
     */
    public static ArrayList<WelsafenAdvertisement> sortBySignal(List<WelsafenAdvertisement> advertisements) {
        ArrayList<WelsafenAdvertisement> sorted = new ArrayList<>(advertisements);
        Collections.sort(sorted, signalComparator);
        return sorted;
    }

    private Func2<List<co.welsafen.emberlightandroid.model.WelsafenDevice>, List<WelsafenAdvertisement>, List<Pair<co.welsafen.emberlightandroid.model.WelsafenDevice, WelsafenAdvertisement>>> combiner() {
        return JoinFunc.getInstance();
    }

    /**
     * Subtraction gives ascending RSSI: -80 against -60 yields -20, so the -80 advertisement sorts
     * first.
     */
    static int compareSignal(WelsafenAdvertisement advertisement, WelsafenAdvertisement other) {
        return advertisement.getRssi() - other.getRssi();
    }

    /**
     * An advertisement with no matching device is dropped. When several devices share its physical
     * ID, only the first in list order is paired.
     */
    static List joinByPhysicalId(List<co.welsafen.emberlightandroid.model.WelsafenDevice> devices, List<WelsafenAdvertisement> advertisements) {
        List<Pair<co.welsafen.emberlightandroid.model.WelsafenDevice, WelsafenAdvertisement>> joinedList = new ArrayList<>();
        for (WelsafenAdvertisement advertisement : advertisements) {
            String physicalId = advertisement.getDevicePhysicalID();
            for (co.welsafen.emberlightandroid.model.WelsafenDevice dev : devices) {
                if (dev.getPhysicalId().equals(physicalId)) {
                    joinedList.add(Pair.create(dev, advertisement));
                    break;
                }
            }
        }
        return joinedList;
    }

    public Observable<List<Pair<co.welsafen.emberlightandroid.model.WelsafenDevice, WelsafenAdvertisement>>> observeDevices() {
        return Observable.combineLatest(
                devicesSource.getSessionObservable()
                        .map(ResponseBodyMapper.getInstance())
                        .map(ModelIdMapper.getInstance()),
                scanner.observeScanResults()
                        .map(SortDevicesFunc.getInstance()),
                combiner()
        );
    }

}
