// Stand-in for the BLE radio: the RxBleClient that the app's RxBleClient.create(context) returns under
// Robolectric (ShadowRxBleClient); its scans report the light socket stand-ins in range.
package standin;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LightRadio extends RxBleClient {

    public static final LightRadio INSTANCE = new LightRadio();

    private static final List<LightSocket> inRange = new CopyOnWriteArrayList<>();
    /** Every light ever in range, by MAC address, as getBleDevice hands them out. */
    private static final Map<String, LightSocket> known = new ConcurrentHashMap<>();

    public static void add(LightSocket light) {
        known.put(light.getMacAddress(), light);
        if (!inRange.contains(light)) inRange.add(light);
    }

    public static void remove(LightSocket light) {
        inRange.remove(light);
        light.dropLink();
    }

    public static void clear() {
        for (LightSocket light : inRange) remove(light);
        known.clear();
    }

    /** The lights in range, in the order they came. */
    public static List<LightSocket> inRange() {
        return Collections.unmodifiableList(inRange);
    }

    static boolean isInRange(LightSocket light) {
        return inRange.contains(light);
    }

    /**
     * An address never passed to add throws IllegalArgumentException in this stub, unlike
     * RxAndroidBle, which hands out a device for any valid MAC address.
     */
    @Override public RxBleDevice getBleDevice(String macAddress) {
        LightSocket light = known.get(macAddress);
        if (light == null) throw new IllegalArgumentException("No light stand-in with address " + macAddress);
        return light;
    }

    /** Each light in range advertises about once a second until unsubscribed; only lights advertising all filter UUIDs pass. */
    @Override public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        List<UUID> filter = Arrays.asList(filterServiceUUIDs);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .concatMapIterable(tick -> inRange)
                .filter(light -> Collections.singletonList(LightSocket.SERVICE).containsAll(filter))
                .map(light -> new RxBleScanResult(light, light.getRssi(), light.scanRecord()));
    }

    /**
     * These four throw in this stub, unlike RxAndroidBle, which implements them.
     */
    @Override public Set<RxBleDevice> getBondedDevices() { throw LightConnection.unused(); }
    @Override public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { throw LightConnection.unused(); }
    @Override public Observable<State> observeStateChanges() { throw LightConnection.unused(); }
    @Override public State getState() { throw LightConnection.unused(); }
}
