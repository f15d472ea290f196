/*
 * Runs the BLE classes as the app's component supplies them, against the lights registered in
 * LightRadio and the account and device records kept by Host.cloud(). Each test starts the app
 * with the Bluetooth adapter enabled and a fresh account, puts one or more LightSocket lights in
 * range, and then drives scanning, Wi-Fi setup, the offline-key check and dimming through the
 * component's providers. Afterwards it asserts on what the light and its cloud record hold. The
 * first helper blocks for one result and then waits until every link is released, so no step's
 * connection overlaps the next.
 */
package co.welsafen.emberlightandroid.core.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.ConnectionStatus;
import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiConfiguration;
import co.welsafen.emberlightandroid.model.DimState;

import com.polidea.rxandroidble.RxBleConnection.RxBleConnectionState;
import com.polidea.rxandroidble.exceptions.BleGattException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Subscription;
import standin.CloudDevice;
import standin.LightRadio;
import standin.LightSocket;

/**
 * The BLE layer as the app's graph joins it (WifiProvisioner, BleScanner, BleConnectionManager from
 * the app's component), against the light stand-ins and the cloud stand-in's records.
 */
@RunWith(RobolectricTestRunner.class)
public class BleLayerTest {
    /**
     * Static, so it keeps counting across tests; each new light's id then differs in its last six
     * hex digits even if the clock's low bits repeat.
     */
    private static final AtomicInteger lights = new AtomicInteger();

    private WelsafenComponentImpl graph;
    private String email;

    @Before
    public void startApp() {
        // LightRadio is reached statically, so it is cleared before and after each test to keep
        // lights from carrying over into the next one.
        LightRadio.clear();
        // The phone's Bluetooth is on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Host.start();
        // The cast exposes the component's provider fields, such as scanProvider, deviceProvider
        // and wifiProviderProvider, which the tests read directly.
        graph = (WelsafenComponentImpl) WelsafenApp.getComponent(RuntimeEnvironment.getApplication());
        // The current nanosecond in the email gives each test its own account, so devices created
        // by one test do not appear in another's records.
        email = "ble" + System.nanoTime() + "@b.co";
        Host.cloud().createAccount(email, "secret1");
    }

    @After
    public void clearRadio() {
        Host.close();
        LightRadio.clear();
    }

    /** A new light in range; with a name, also a light that the cloud issued a record for. */
    private LightSocket light(String cloudName, String... ssidsAndPasswords) {
        int n = lights.incrementAndGet();
        // Builds twelve hex digits: six from the low 24 bits of the clock and six from the
        // counter. For example, clock bits 0xABCDEF and counter 3 give ABCDEF000003.
        String physicalId = String.format("%06X%06X", (int) (System.nanoTime() & 0xFFFFFF), n);
        // The regex puts a colon after every character pair except the last, so ABCDEF000003
        // becomes the MAC AB:CD:EF:00:00:03. The bare twelve digits stay as the physical id.
        LightSocket light = new LightSocket(physicalId.replaceAll("(..)(?!$)", "$1:"), physicalId);
        // Arguments are read as SSID and password pairs, so their count must be even. Each pair
        // becomes a network the light can see.
        for (int i = 0; i < ssidsAndPasswords.length; i += 2) {
            light.sees(ssidsAndPasswords[i], ssidsAndPasswords[i + 1]);
        }
        // A null name creates no cloud record, which the scan-only tests do not need.
        if (cloudName != null) {
            Host.cloud().createDevice(email, cloudName, physicalId);
        }
        LightRadio.add(light);
        return light;
    }

    private CloudDevice record(LightSocket light) {
        return Host.cloud().deviceByPhysicalId(light.getPhysicalId());
    }

    /**
     * The first item; the link it took is released on another thread just after, so this waits
     * for that, as the user's next step comes later.
     */
    private <T> T first(LightSocket light, Observable<T> observable) {
        try {
            // The 30-second timeout turns a stalled observable into an error instead of a hung
            // test. An error or an empty completion both surface from first() as a
            // RuntimeException, which aLightThatSeesNoNetworkGivesNoList relies on.
            return observable.timeout(30, TimeUnit.SECONDS).toBlocking().first();
        } finally {
            // This runs in finally, so the helper waits until the device manager counts no
            // connection and the light reports DISCONNECTED before returning, even when first()
            // fails.
            Host.await(() -> graph.deviceProvider.get().connectionCount() == 0
                    && light.getConnectionState() == RxBleConnectionState.DISCONNECTED);
        }
    }

    @Test
    public void scanListsTheLightsInRangeAndDropsOneGoneForFiveSeconds() {
        LightSocket kitchen = light(null);
        LightSocket hall = light(null);
        AtomicReference<List<WelsafenAdvertisement>> seen = new AtomicReference<>(Collections.emptyList());
        // Each emission is the whole current list, and seen keeps only the latest one.
        Subscription scan = graph.scanProvider.get().observeScanResults().subscribe(seen::set);
        try {
            Host.await(() -> seen.get().size() == 2);
            for (WelsafenAdvertisement ad : seen.get()) {
                // The test does not rely on the list's order, so each advertisement is matched to
                // its light by MAC before its fields are checked.
                LightSocket light = ad.getMacAddress().equals(kitchen.getMacAddress()) ? kitchen : hall;
                assertEquals(light.getMacAddress(), ad.getMacAddress());
                assertEquals(light.getPhysicalId(), ad.getDevicePhysicalID());
                assertEquals(ProvisionState.UNPROVISIONED, ad.getProvisioningStatus());
                assertEquals(ConnectionStatus.DISCONNECTED, ad.getNetworkStatus());
                assertEquals(1, ad.getFirmwareVersionMajor());
            }
            // The two entries must be two lights, not one light listed twice.
            assertFalse(seen.get().get(0).getMacAddress().equals(seen.get().get(1).getMacAddress()));

            // Removing hall stops its advertising. The await passes only once the scan has dropped
            // it and kept kitchen.
            LightRadio.remove(hall);
            Host.await(() -> seen.get().size() == 1);
            assertEquals(kitchen.getMacAddress(), seen.get().get(0).getMacAddress());
        } finally {
            // The scan is unsubscribed here, before clearRadio closes the app.
            scan.unsubscribe();
        }
    }

    @Test
    public void setUpReadsTheNetworksWritesTheCredentialsAndReadsTheStatus() {
        // The light sees three pairs: Home, an entry with an empty SSID and password, and Cafe.
        // The listing below shows the empty SSID is left out.
        LightSocket light = light("Kitchen", "Home", "secret1", "", "", "Cafe", "x");
        CloudDevice record = record(light);
        WifiProvisioner provisioner = graph.wifiProvisionerProvider.get();

        assertEquals(Arrays.asList("Home", "Cafe"), first(light, provisioner.scanNetworks(light.getMacAddress())));

        // Provisioning writes the Wi-Fi credentials together with the cloud record's device id and
        // connection token. The login the light then keeps is the id and the token joined by a
        // dot.
        assertTrue(first(light, provisioner.provisionWithConfig(new WifiConfiguration("Home", "secret1"),
                light.getMacAddress(), record.deviceId, record.connectionToken)));
        assertTrue(light.isProvisioned());
        assertEquals("Home", light.getSsid());
        assertEquals("secret1", light.getPassword());
        assertEquals(record.deviceId + "." + record.connectionToken, light.getLogin());
        // record.online turning true shows the light reached the cloud after joining Home.
        assertTrue(record.online);

        WelsafenAdvertisement status = first(light, provisioner.readStatus(light.getMacAddress()));
        assertEquals(light.getPhysicalId(), status.getDevicePhysicalID());
        assertEquals(ProvisionState.PROVISIONED, status.getProvisioningStatus());
        assertEquals(ConnectionStatus.CONNECTED, status.getNetworkStatus());
        assertEquals(0x10, status.getCloudStatus());
    }

    @Test
    public void aLightThatSeesNoNetworkGivesNoList() {
        LightSocket light = light(null);
        try {
            // first() must fail here. Reaching fail means an empty list was delivered as a result.
            first(light, graph.wifiProvisionerProvider.get().scanNetworks(light.getMacAddress()));
            fail("an empty SSID list was taken");
        } catch (RuntimeException expected) {
            // the list can be typed by hand instead
        }
    }

    @Test
    public void changeWifiTakesOnlyTheOfflineKeyAndKeepsTheLightsLogin() {
        LightSocket light = light("Hall", "Home", "secret1", "Office", "pass2");
        CloudDevice record = record(light);
        WifiProvisioner provisioner = graph.wifiProvisionerProvider.get();
        String mac = light.getMacAddress();
        // The light is first set up on Home with a login, so the later change of network has a
        // login to keep.
        first(light, provisioner.provisionWithConfig(new WifiConfiguration("Home", "secret1"), mac,
                record.deviceId, record.connectionToken));

        try {
            // The light refuses a wrong offline key with GATT_INSUFFICIENT_AUTHENTICATION, and
            // first() passes the BleGattException through unwrapped.
            first(light, provisioner.provision(record.nonce, "not-" + record.offlineKey, mac));
            fail("a wrong offline key was accepted");
        } catch (BleGattException expected) {
            assertEquals(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, expected.getStatus());
        }
        // The right nonce and offline key are accepted, and only after that is the Wi-Fi change
        // sent.
        assertTrue(first(light, provisioner.provision(record.nonce, record.offlineKey, mac)));

        // The change-Wi-Fi path sends no login (ConfigureDevicesFragment's password field is never set).
        assertTrue(first(light, provisioner.provisionWithConfig(new WifiConfiguration("Office", "pass2"), mac,
                record.deviceId, null)));
        assertEquals("Office", light.getSsid());
        assertEquals("pass2", light.getPassword());
        // The login still equals the first setup's deviceId.token, so the null token left it
        // unchanged while the SSID and password moved to Office.
        assertEquals(record.deviceId + "." + record.connectionToken, light.getLogin());
        assertTrue(light.isWifiConnected());
        assertTrue(record.online);
    }

    @Test
    public void dimStateReachesTheLightOverTheSharedLink() {
        LightSocket light = light("Desk");
        String mac = light.getMacAddress();
        WifiProvisioner provisioner = graph.wifiProvisionerProvider.get();
        // The device manager holds the link to a nearby light, as BleDeviceManager.connectDevice does.
        Subscription held = graph.deviceProvider.get().getConnection(mac).subscribe(connection -> { }, error -> { });
        try {
            // The empty callbacks only keep the subscription, and so the link, open. The await
            // makes sure the link is up before the dim command uses it.
            Host.await(() -> graph.deviceProvider.get().isConnected(mac));

            // applyDimState goes over the link the device manager already holds. Afterwards the
            // light and its cloud record must both show on at dim 40.
            assertTrue(provisioner.applyDimState(new DimState(true, 40), mac).timeout(30, TimeUnit.SECONDS).toBlocking().first());
            assertTrue(light.isOn());
            assertEquals(40, light.getDim());
            assertEquals(40, record(light).dim);
        } finally {
            held.unsubscribe();
        }
        // Unsubscribing releases the held link, and this await confirms the device manager let it
        // go before the app is closed.
        Host.await(() -> !graph.deviceProvider.get().isConnected(mac));
    }
}
