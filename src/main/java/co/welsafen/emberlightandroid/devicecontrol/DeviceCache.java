package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import com.squareup.otto.Bus;

import java.util.concurrent.ConcurrentHashMap;

import rx.subjects.PublishSubject;

/**
 * Container for most recent set of user devices
 */
public class DeviceCache {

    Bus bus;

    /**
     * Keyed by physical ID, so a newer advertisement for the same device replaces the older one.
     */
    private final ConcurrentHashMap<String, WelsafenAdvertisement> devices;
    private final PublishSubject<Boolean> changes;

    DeviceCache() {
        devices = new ConcurrentHashMap<>();
        changes = PublishSubject.create();
    }

    public WelsafenAdvertisement getDevice(String physicalId) {
        return devices.get(physicalId);
    }

    public void removeDevice(String physicalId) {
        // Emits on every call, even when the ID was absent, so listeners get one event per
        // call rather than per real change.
        devices.remove(physicalId);
        changes.onNext(true);
    }

    public void putDevice(WelsafenAdvertisement advertisement) {
        devices.put(advertisement.getDevicePhysicalID(), advertisement);
        changes.onNext(true);
    }

}
