/*
 * Keeps the provisioning status of scanned devices. addDevices registers devices as PENDING;
 * markSuccess and markFailed move a registered advertisement; markMonitoringSuccess moves one
 * found by its physical ID. The list keeps add order for lookup and getDevices, while the map
 * holds one state per distinct advertisement. Query methods loop over the map's states, and the
 * count methods run an Rx chain over observeStates and block for the total. Writes lock on the
 * devices list; reads take no lock.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import rx.Observable;

public class DeviceStateTracker {
    /**
     * Append-only, in add order; an advertisement added twice appears twice here but has only one
     * map entry, because the map uses the advertisement's equals and hashCode.
     */
    private final List<WelsafenAdvertisement> devices = new ArrayList<>();
    private final Map<WelsafenAdvertisement, DeviceState> deviceStates = new HashMap<>();

    DeviceStateTracker() {}

    public void addDevices(List<WelsafenAdvertisement> moreDevices) {
        synchronized (devices) {
            devices.addAll(moreDevices);
            for (WelsafenAdvertisement device : moreDevices) {
                // Adding a device that is already tracked resets its state to PENDING.
                deviceStates.put(device, DeviceState.PENDING);
            }
        }
    }

    /**
     * With no devices the loop never runs and this returns true; with states {FAILED, PENDING} it
     * returns false at PENDING.
     */
    public boolean allFailed() {
        for (DeviceState state : deviceStates.values()) {
            if (state != DeviceState.FAILED) {
                return false;
            }
        }
        return true;
    }

    /**
     * False while a light is still waiting to be seen online (SUCCESS), so a timeout ends on the
     * failure page; lights that failed over BLE do not keep the others from the success page.
     */
    public boolean noneAwaitingMonitoring() {
        for (DeviceState state : deviceStates.values()) {
            if (state == DeviceState.SUCCESS) {
                return false;
            }
        }
        return true;
    }

    /**
     * Done means every state is FAILED or MONITORING_SUCCESS: {FAILED, MONITORING_SUCCESS} gives
     * true and {FAILED, SUCCESS} gives false. An empty tracker also counts as done.
     */
    public boolean allDone() {
        for (DeviceState state : deviceStates.values()) {
            if (state != DeviceState.FAILED && state != DeviceState.MONITORING_SUCCESS) {
                return false;
            }
        }
        return true;
    }

    // Returns a read-only view of the devices
    public List<WelsafenAdvertisement> getDevices() {
        // The view is live: devices added later appear in it, but callers cannot change it.
        return Collections.unmodifiableList(devices);
    }

    // Enumerates pairs of (device, state)
    public Observable<Pair<WelsafenAdvertisement, DeviceState>> observeStates() {
        // The chain is lazy and reads the map when subscribed; pairs come out in HashMap order,
        // not in the add order of getDevices.
        return Observable.from(deviceStates.entrySet())
                .map(EntryToPairFunc.instance());
    }

    static Pair toPair(Map.Entry entry) {
        return Pair.create(entry.getKey(), entry.getValue());
    }

    public int countMonitoringSuccess() {
        // count() emits exactly one Integer, which toBlocking returns synchronously; for example,
        // states {MONITORING_SUCCESS, FAILED, MONITORING_SUCCESS} give 2.
        return (Integer) observeStates()
            .filter(MonitoringSuccessFilter.instance())
            .count()
            .toBlocking()
            .firstOrDefault(0);
    }

    static Boolean isMonitoringSuccess(Pair states) {
        return states.second == DeviceState.MONITORING_SUCCESS;
    }

    /**
     * Counts every state other than MONITORING_SUCCESS, FAILED included, so this plus
     * countMonitoringSuccess equals the number of map entries.
     */
    public int countNotMonitored() {
        return (Integer) observeStates()
            .filter(NotMonitoredFilter.instance())
            .count()
            .toBlocking()
            .firstOrDefault(0);
    }

    static Boolean isNotMonitoringSuccess(Pair states) {
        return states.second != DeviceState.MONITORING_SUCCESS;
    }

    public void markFailed(WelsafenAdvertisement device) {
        synchronized (devices) {
            // Checks by map key, so only an advertisement equal to one passed to addDevices is
            // accepted; otherwise the call throws IllegalStateException and no state changes.
            ensureGoverned(device);
            deviceStates.put(device, DeviceState.FAILED);
        }
    }

    public void markMonitoringSuccess(String devicePhysicalID) {
        synchronized (devices) {
            // requireDevice throws when no device has this ID, so findDevice cannot return null
            // here. If two devices share an ID, only the first in add order is marked.
            requireDevice(devicePhysicalID);
            deviceStates.put(findDevice(devicePhysicalID), DeviceState.MONITORING_SUCCESS);
        }
    }

    public void markSuccess(WelsafenAdvertisement device) {
        synchronized (devices) {
            ensureGoverned(device);
            deviceStates.put(device, DeviceState.SUCCESS);
        }
    }

    /**
     * Linear scan in add order; returns the first match, or null when none matches.
     */
    private WelsafenAdvertisement findDevice(String devicePhysicalID) {
        for (WelsafenAdvertisement device : devices) {
            if (device.getDevicePhysicalID().equals(devicePhysicalID)) {
                return device;
            }
        }

        return null;
    }

    private void requireDevice(String devicePhysicalID) {
        for (WelsafenAdvertisement device : devices) {
            if (device.getDevicePhysicalID().equals(devicePhysicalID)) {
                return;
            }
        }

        throw new IllegalStateException("Trying to change state of the device that is not governed.");
    }

    private void ensureGoverned(WelsafenAdvertisement device) {
        if (!deviceStates.containsKey(device)) {
            throw new IllegalStateException("Trying to change state of the device that is not governed.");
        }
    }
}
