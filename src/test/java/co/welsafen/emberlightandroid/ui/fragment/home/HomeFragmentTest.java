/*
 * Exercises the home list end to end. Each test creates an account with lights and groups in the
 * cloud object from Host, logs in through the landing and login screens, and works the rows as a
 * user would. Lights are switched and dimmed through the cloud unless a LightSocket with the same
 * physical id is in LightRadio and home has selected it. In that case a single light goes over
 * Bluetooth, while groups still go through the cloud. The helpers below build the ids both sides
 * must share and read the rows back from the list.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import static co.welsafen.emberlightandroid.Host.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.CloudAccount;
import standin.CloudDevice;
import standin.CloudStandIn;
import standin.LightRadio;
import standin.LightSocket;

/** Home (jobs 12-16), started as its users start it, against the cloud and light stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String PASSWORD = "secret1";

    private MainActivity activity;
    private CloudStandIn cloud;
    private String email;
    private String idPrefix;

    @Before
    public void setUp() {
        activity = Host.start();
        cloud = Host.cloud();
        // One nanoTime value gives both a fresh e-mail and a fresh id prefix, so accounts and
        // light ids differ from those made by other tests.
        long unique = System.nanoTime();
        email = "home" + unique + "@test.co";
        // Keeps the low 24 bits as six uppercase hex digits; when unique ends in 0x0A1B2C, the
        // prefix is 0A1B2C.
        idPrefix = String.format("%06X", unique & 0xFFFFFF);
        cloud.createAccount(email, PASSWORD);
    }

    @After
    public void tearDown() {
        Host.close();
        // LightRadio is static, so sockets added by this test would otherwise still be in range in
        // the next one.
        LightRadio.clear();
    }

    @Test
    public void listsGroupsFirstThenUngroupedLightsAndOpensTheMenu() {
        CloudDevice a = light("Lamp A", 1);
        light("Lamp B", 2);
        light("Lamp C", 3);
        cloud.createGroup(email, "Kitchen", a.deviceId);
        // Lamp C is the last row, so waiting for it means the list has loaded.
        logIn("Lamp C");

        // Lamp A is inside the collapsed Kitchen group, so it is not a row yet; groups come before
        // ungrouped lights.
        assertEquals(Arrays.asList("Kitchen", "Lamp B", "Lamp C"), rowNames());
        Host.tap("emberlights_item_tb_expand_collapse");
        // Expanding Kitchen puts its light right after the group row.
        await(() -> rowNames().equals(Arrays.asList("Kitchen", "Lamp A", "Lamp B", "Lamp C")));

        Host.tap("btn_menu");
        await(() -> Host.shown("menu_lv_options"));
    }

    @Test
    public void emptyAccountShowsTheEmptyViewWhoseButtonOpensWelcome() {
        // An account without lights lands on the welcome screen; going back returns to home, which
        // shows the empty view.
        logIn("welcome_btn_lets_do_this");
        Host.back();
        await(() -> Host.shown("You have no lights yet."));

        Host.tap("home_button_setup_new_emberlights");
        await(() -> Host.shown("welcome_btn_lets_do_this"));
    }

    @Test
    public void switchesAndDimsLightsAndGroupsThroughTheCloudOutOfBluetoothRange() {
        CloudDevice a = light("Lamp A", 1);
        CloudDevice b = light("Lamp B", 2);
        CloudAccount.Group kitchen = cloud.createGroup(email, "Kitchen", a.deviceId);
        logIn("Lamp B");

        // No socket is in LightRadio here, so every change below can reach the light only through
        // the cloud.
        bar("Lamp B").setProgress(40);
        await(() -> b.on && b.dim == 40);
        tapBar("Lamp B");
        await(() -> !b.on && b.dim == 0);
        // Switching back on restores the level the light had before it was switched off, 40, not
        // full.
        tapBar("Lamp B");
        await(() -> b.on && b.dim == 40);

        bar("Kitchen").setProgress(60);
        // A group's level is also written to its member light.
        await(() -> kitchen.on && kitchen.dim == 60 && a.on && a.dim == 60);
    }

    @Test
    public void dimsASelectedLightOverBluetoothButItsGroupThroughTheCloud() {
        CloudDevice a = light("Lamp A", 1);
        CloudDevice b = light("Lamp B", 2);
        CloudAccount.Group kitchen = cloud.createGroup(email, "Kitchen", a.deviceId);
        LightSocket socketA = socket(1);
        LightSocket socketB = socket(2);
        logIn("Lamp B");
        // Both lights must be selected before dimming; otherwise the change would go through the
        // cloud and the socket checks below would fail.
        awaitSelected(socketA);
        awaitSelected(socketB);

        bar("Lamp B").setProgress(70);
        // A selected light is set over Bluetooth, and its cloud record follows with the same
        // level.
        await(() -> socketB.isOn() && socketB.getDim() == 70 && b.dim == 70);

        bar("Kitchen").setProgress(30);
        await(() -> kitchen.dim == 30 && a.dim == 30);
        // The group goes through the cloud, so the socket of its member keeps its old level of 0.
        assertEquals(0, socketA.getDim());

        // Out of range, the light is dimmed through the cloud again.
        LightRadio.remove(socketB);
        bar("Lamp B").setProgress(20);
        await(() -> b.dim == 20);
        // The removed socket receives nothing more and keeps 70, while the cloud record moves to
        // 20.
        assertEquals(70, socketB.getDim());
    }

    @Test
    public void renamesALightAndAGroup() {
        CloudDevice a = light("Lamp A", 1);
        CloudAccount.Group kitchen = cloud.createGroup(email, "Kitchen", light("Lamp B", 2).deviceId);
        logIn("Lamp A");

        popup("Lamp A", "Rename");
        // The rename dialog opens with the current name filled in.
        assertEquals("Lamp A", ((EditText) Host.find("dialog_edit_text")).getText().toString());
        Host.type("dialog_edit_text", "Desk");
        Host.tap("Rename");
        await(() -> "Desk".equals(a.name) && Host.shown("Desk"));

        popup("Kitchen", "Rename");
        Host.type("dialog_edit_text", "Cooking");
        Host.tap("Rename");
        // Lamp B stays hidden in the collapsed group, so only the group row and Desk are listed.
        await(() -> "Cooking".equals(kitchen.name) && rowNames().equals(Arrays.asList("Cooking", "Desk")));
    }

    @Test
    public void addsLightsToANewThenAChosenGroupRemovesOneAndDeletesTheGroup() {
        CloudDevice a = light("Lamp A", 1);
        CloudDevice b = light("Lamp B", 2);
        CloudAccount account = cloud.account(email);
        logIn("Lamp B");

        // No groups yet: a group named default_group_name is made with the light.
        popup("Lamp A", "Add to group");
        // Lamp A is now hidden inside the new collapsed group, whose row comes first.
        await(() -> rowNames().equals(Arrays.asList("New group", "Lamp B")));
        CloudAccount.Group group = account.groups.values().iterator().next();
        assertEquals(Arrays.asList(a.deviceId), group.deviceIds);

        // With groups: the choose-group screen lists them.
        popup("Lamp B", "Add to group");
        await(() -> Host.shown("choose_group_btn_create_new_group"));
        // Taps the group's entry on the choose-group screen, which adds Lamp B to it.
        Host.tap("New group");
        await(() -> rowNames().equals(Arrays.asList("New group")));
        assertEquals(Arrays.asList(a.deviceId, b.deviceId), group.deviceIds);

        Host.tap("emberlights_item_tb_expand_collapse");
        await(() -> Host.shown("Lamp A"));
        popup("Lamp A", "Remove from group");
        // After removal, Lamp A is listed as an ungrouped row after the group and its expanded
        // member.
        await(() -> rowNames().equals(Arrays.asList("New group", "Lamp B", "Lamp A")));
        assertEquals(Arrays.asList(b.deviceId), group.deviceIds);

        popup("New group", "Delete");
        Host.tap("Delete");
        // Deleting the group keeps its light, which goes back to the ungrouped rows.
        await(() -> account.groups.isEmpty() && rowNames().equals(Arrays.asList("Lamp A", "Lamp B")));
    }

    @Test
    public void deletesALightOnlyInBluetoothRangeAfterBluetoothIsSwitchedOn() {
        CloudDevice a = light("Lamp A", 1);
        light("Lamp B", 2);
        logIn("Lamp B");

        // Bluetooth is off: the app asks to switch it on, then asks to confirm.
        popup("Lamp A", "Delete");
        // The delete first starts the system request to enable Bluetooth for a result; the test
        // switches the adapter on and answers with RESULT_OK, as a user would.
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.intent.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent());
        Host.settle();
        Host.tap("Yes");
        // With Bluetooth on but no socket in LightRadio, the app refuses and the cloud device
        // stays.
        await(() -> Host.shown("The light is not in Bluetooth range, so it can't be deleted."));
        Host.tap("OK");

        LightSocket socketA = socket(1);
        awaitSelected(socketA);
        popup("Lamp A", "Delete");
        Host.tap("Yes");
        // Once socket A is selected, confirming removes the device from the cloud and its row from
        // the list.
        await(() -> cloud.device(a.deviceId) == null && rowNames().equals(Arrays.asList("Lamp B")));
    }

    // ---- the user's side ----

    private CloudDevice light(String name, int number) {
        return cloud.createDevice(email, name, physicalId(number));
    }

    /**
     * Twelve hex digits: the test's prefix followed by the number padded to six, so with prefix
     * 0A1B2C light 1 becomes 0A1B2C000001.
     */
    private String physicalId(int number) {
        return idPrefix + String.format("%06X", number);
    }

    private LightSocket socket(int number) {
        String id = physicalId(number);
        // Puts a colon after every pair but the last, turning 0A1B2C000001 into the MAC address
        // 0A:1B:2C:00:00:01; the socket keeps the plain id as well.
        LightSocket light = new LightSocket(id.replaceAll("(..)(?!$)", "$1:"), id);
        LightRadio.add(light);
        return light;
    }

    private void logIn(String shownAfter) {
        Host.tap("landing_btn_login");
        Host.type("login_et_email", email);
        Host.type("login_et_password", PASSWORD);
        Host.tap("login_btn_sign_in");
        // The caller names what should appear once logged in, and that depends on the account's
        // lights.
        await(() -> Host.shown(shownAfter));
    }

    /** The app has authenticated with the light and drives it over BLE from now on. */
    private void awaitSelected(LightSocket light) {
        // Home's selectedIds holds MAC addresses, so the socket is matched by its colon form.
        await(() -> home().selectedIds.contains(light.getMacAddress()));
    }

    private HomeFragment home() {
        // The fragment in the container must be home here; the cast fails otherwise.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Names of the list's shown rows, top to bottom (none while the list is hidden). */
    private static List<String> rowNames() {
        List<String> names = new ArrayList<>();
        if (!Host.shown("home_list_emberlights")) {
            return names;
        }
        ViewGroup list = (ViewGroup) Host.find("home_list_emberlights");
        // Only the list's child views are read, that is, the rows it has laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.emberlights_item_tv_name)).getText().toString());
        }
        return names;
    }

    private static WelsafenSeekBar bar(String name) {
        // The query names the seek bar id and the row's name.
        return (WelsafenSeekBar) Host.find("emberlights_item_seekbar in " + name);
    }

    /** A tap on the row's bars switches the light. */
    private static void tapBar(String name) {
        Host.drag("emberlights_item_seekbar in " + name, 50, 50);
    }

    /** Opens the row's popup menu and picks an item. */
    private void popup(String name, String item) {
        Host.tap("emberlights_item_btn_popup in " + name);
        Host.tap(item);
    }
}
