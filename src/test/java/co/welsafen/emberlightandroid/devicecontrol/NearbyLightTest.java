/*
 * Signs in through the UI to an account whose cloud holds one light, with that same light in
 * LightRadio range, and checks that moving the light's seek bar on Home changes the light itself.
 * It waits for Home to list the light and for the light to be authenticated, then sets the bar to
 * 40. It expects the light on at dim 40 and the cloud record's dim at 40 too.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CloudDevice;
import standin.LightRadio;
import standin.LightSocket;

/** Home drives a light in range over BLE once the app has authenticated with it. */
@RunWith(RobolectricTestRunner.class)
public class NearbyLightTest {

    @Before
    public void bluetoothOn() {
        LightRadio.clear();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void clearRadio() {
        Host.close();
        LightRadio.clear();
    }

    @Test
    public void dimmingALightInRangeGoesOverBle() {
        String email = "near" + System.nanoTime() + "@b.co";
        // The low 48 bits of the clock, as twelve hex digits, give each run its own physical id,
        // so this record does not clash with one from another test.
        String physicalId = String.format("%012X", System.nanoTime() & 0xFFFFFFFFFFFFL);
        Host.cloud().createAccount(email, "secret1");
        CloudDevice record = Host.cloud().createDevice(email, "Desk", physicalId);
        // Only this one light is in range, so a fixed MAC is enough to identify it.
        LightSocket light = new LightSocket("0A:00:00:00:00:01", physicalId);
        LightRadio.add(light);

        Host.start();
        Host.tap("landing_btn_login");
        Host.type("login_et_email", email);
        Host.type("login_et_password", "secret1");
        Host.tap("login_btn_sign_in");
        // The light's name appearing on screen shows that sign-in finished and Home loaded the
        // account's devices.
        Host.await(() -> Host.shown("Desk"));

        // Home links to the light near by: found in the scan, authenticated with the cloud's offline key.
        Host.await(light::isAuthenticated);

        ((WelsafenSeekBar) Host.find("emberlights_item_seekbar in Desk")).setProgress(40);
        // The dim reaches the light asynchronously, so it is awaited before the on state and the
        // record are checked.
        Host.await(() -> light.getDim() == 40);
        assertTrue(light.isOn());
        assertEquals(40, record.dim);
    }
}
