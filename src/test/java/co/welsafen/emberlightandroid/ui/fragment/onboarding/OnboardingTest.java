package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.view.Menu;
import co.welsafen.emberlightandroid.ui.view.MenuState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import standin.CloudDevice;
import standin.LightRadio;
import standin.LightSocket;

/** Jobs 10 and 11: new lights set up, and the account's lights moved to another Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The scan screen's dots ask for a frame from every draw: frames come as the clock moves.
        ShadowChoreographer.setPaused(true);
        LightRadio.clear();
    }

    @After
    public void tearDown() {
        Host.close();
        LightRadio.clear();
    }

    @Test
    public void setsUpNewLights() {
        register("setup@onboarding.test");
        Host.tap("welcome_btn_lets_do_this");
        Host.await(() -> "0".equals(count("scan_welsafen_counter")));
        assertFalse(Host.find("scan_btn_found_them_all").isEnabled());
        // A device in range that advertises without the lights' block does not end the scan.
        LightRadio.add(new LightSocket("A1:B2:C3:D4:E5:00", "A1B2C3D4E500") {
            @Override protected byte[] scanRecord() {
                return new byte[62];
            }
        });
        LightSocket first = new LightSocket("A1:B2:C3:D4:E5:01", "A1B2C3D4E501").sees("home", "pw1").sees("cafe", "x");
        LightSocket second = new LightSocket("A1:B2:C3:D4:E5:02", "A1B2C3D4E502").sees("home", "pw1").sees("cafe", "x");
        LightRadio.add(first);
        LightRadio.add(second);
        Host.await(() -> "2".equals(count("scan_welsafen_counter")));
        Host.tap("scan_btn_found_them_all");
        pick("home", "pw1");

        Host.await(() -> Host.shown("Your lights are set up."));
        assertEquals("2", count("configure_success_screen_counter"));
        for (LightSocket light : new LightSocket[] {first, second}) {
            CloudDevice record = Host.cloud().deviceByPhysicalId(light.getPhysicalId());
            assertEquals(record.deviceId + "." + record.connectionToken, light.getLogin());
            assertEquals("home", light.getSsid());
            assertEquals("pw1", light.getPassword());
            assertTrue(light.isOnline());
        }
        Host.tap("Onto my lights");
        Host.await(() -> top() instanceof HomeFragment && Host.shown("Emberlight 1") && Host.shown("Emberlight 2"));
    }

    @Test
    public void changesTheWifiOfTheAccountsLights() {
        String email = "change@onboarding.test";
        Host.cloud().createAccount(email, "secret1");
        CloudDevice record = Host.cloud().createDevice(email, "Desk", "A1B2C3D4E5B1");
        String login = record.deviceId + "." + record.connectionToken;
        LightSocket light = new LightSocket("A1:B2:C3:D4:E5:B1", "A1B2C3D4E5B1").sees("home", "pw1")
                .sees("office", "pw2").setUp(login, "home", "pw1");
        LightRadio.add(light);
        LightRadio.add(new LightSocket("A1:B2:C3:D4:E5:B2", "A1B2C3D4E5B2").sees("office", "pw2"));
        start();
        Host.tap("landing_btn_login");
        Host.await(() -> Host.shown("login_et_email"));
        Host.type("login_et_email", email);
        Host.type("login_et_password", "secret1");
        Host.tap("login_btn_sign_in");
        Host.await(() -> Host.shown("btn_menu"));
        Host.tap("btn_menu");
        Host.await(() -> ((Menu) activity.findViewById(R.id.menu)).getState() == MenuState.SHOWN);
        Host.tap("Change Wi-Fi");
        Host.await(() -> Host.shown("welcome_btn_lets_do_this"));
        Host.tap("welcome_btn_lets_do_this");
        // Only the account's light counts, not the new one beside it.
        Host.await(() -> "1".equals(count("scan_welsafen_counter")));
        Host.tap("scan_btn_found_them_all");
        pick("office", "pw2");

        Host.await(() -> Host.shown("Your lights are set up."));
        assertEquals("office", light.getSsid());
        assertEquals("pw2", light.getPassword());
        assertTrue(light.isWifiConnected());
        assertEquals(login, light.getLogin());
    }

    @Test
    public void aFailedListReadLeavesManualEntryAndTryAgainKeepsTheSsid() {
        register("manual@onboarding.test");
        LightSocket light = new LightSocket("A1:B2:C3:D4:E5:C1", "A1B2C3D4E5C1");
        LightRadio.add(light);
        Host.tap("welcome_btn_lets_do_this");
        Host.await(() -> "1".equals(count("scan_welsafen_counter")));
        Host.tap("scan_btn_found_them_all");
        // The light sees no network, so there is no list to read.
        Host.await(() -> Host.shown("The Wi-Fi networks could not be read from the light."));
        View connect = Host.find("select_wifi_btn_connect_to_wifi");
        assertFalse(connect.isEnabled());
        assertTrue(top() instanceof SelectWiFiFragment);
        Host.type("select_wifi_et_ssid", "home");
        Host.type("select_wifi_et_password", "pw1");
        assertTrue(connect.isEnabled());
        Host.tap("select_wifi_btn_connect_to_wifi");
        Host.await(() -> "home".equals(light.getSsid()) && light.isProvisioned());

        passTheDeadline();
        Host.await(() -> Host.shown("Some lights could not be set up."));
        assertEquals("1", count("configure_fail_screen_fail_counter"));
        assertFalse(Host.shown("configure_fail_screen_success_counter"));
        Host.tap("Try again");
        Host.await(() -> Host.shown("welcome_btn_lets_do_this"));
        LightRadio.add(new LightSocket("A1:B2:C3:D4:E5:C2", "A1B2C3D4E5C2").sees("cafe", "x").sees("home", "pw1"));
        Host.tap("welcome_btn_lets_do_this");
        Host.await(() -> "1".equals(count("scan_welsafen_counter")));
        Host.tap("scan_btn_found_them_all");
        // The list read from the new light holds the SSID given before, which is chosen already.
        Host.await(() -> Host.shown("home") && Host.find("select_wifi_btn_connect_to_wifi").isEnabled());
    }

    @Test
    public void aLightThatNeverComesOnlineEndsOnTheFailurePageWithBothCounts() {
        register("timeout@onboarding.test");
        LightSocket online = new LightSocket("A1:B2:C3:D4:E5:D1", "A1B2C3D4E5D1").sees("home", "pw1");
        LightSocket offline = new LightSocket("A1:B2:C3:D4:E5:D2", "A1B2C3D4E5D2").sees("home", "another");
        LightRadio.add(online);
        LightRadio.add(offline);
        Host.tap("welcome_btn_lets_do_this");
        Host.await(() -> "2".equals(count("scan_welsafen_counter")));
        Host.tap("scan_btn_found_them_all");
        pick("home", "pw1");
        Host.await(() -> online.isOnline() && offline.isProvisioned());

        Host.back();
        Host.await(() -> Host.shown("Do you want to stop setting up your lights?"));
        Host.back();
        assertEquals(0, ((ViewFlipper) Host.find("configure_view_flipper")).getDisplayedChild());
        passTheDeadline();
        Host.await(() -> Host.shown("Some lights could not be set up."));
        assertEquals("1", count("configure_fail_screen_success_counter"));
        assertEquals("1", count("configure_fail_screen_fail_counter"));
        Host.tap("Skip the failed lights");
        String name = Host.cloud().deviceByPhysicalId(online.getPhysicalId()).name;
        Host.await(() -> top() instanceof HomeFragment && Host.shown(name));
    }

    /**
     * The configure screen's two minutes are over. The app's clock is the JVM's (core.Clock is not
     * instrumented, so advancing Robolectric's clock does not reach it): the deadline is moved.
     */
    private void passTheDeadline() {
        ((ConfigureDevicesFragment) top()).deadline.start(-1);
    }

    private void start() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Host.start();
    }

    private void register(String email) {
        start();
        Host.tap("landing_btn_register");
        Host.await(() -> Host.shown("register_et_email"));
        Host.type("register_et_email", email);
        Host.type("register_et_password", "secret1");
        Host.tap("register_btn_create_account");
        Host.await(() -> Host.shown("welcome_btn_lets_do_this"));
    }

    /** Opens the list read from the light, picks the SSID, gives its password and connects. */
    private static void pick(String ssid, String password) {
        Host.await(() -> Host.shown("select_wifi_el_ssids"));
        ExpandableListView list = (ExpandableListView) Host.find("select_wifi_el_ssids");
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Host.await(() -> Host.shown(ssid));
        Host.tap(ssid);
        Host.await(() -> Host.shown("select_wifi_et_password"));
        Host.type("select_wifi_et_password", password);
        Host.tap("select_wifi_btn_connect_to_wifi");
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }


    private static String count(String counterId) {
        return Host.shown(counterId)
                ? ((TextView) Host.find(counterId).findViewById(R.id.welsafen_counter_tv_counter)).getText().toString()
                : null;
    }
}
