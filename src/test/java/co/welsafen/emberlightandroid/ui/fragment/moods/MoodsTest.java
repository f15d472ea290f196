/*
 * Covers the moods screens from login onward, against the cloud object from Host. Each test seeds
 * the account with lights, and with moods stored straight into the account's map through the mood
 * helper. It then logs in through openMoods and opens the screen from the menu. Results are read
 * back through moods, and every access to account.moods holds the cloud's monitor. Mood devices
 * are JsonArrays built by states, so a saved mood is compared with a single equals call.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import static co.welsafen.emberlightandroid.Accounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CloudAccount;
import standin.CloudDevice;
import standin.CloudStandIn;

/** Job 17: the moods list, create, activate, rename, edit and delete, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MoodsTest {
    /**
     * A random UUID gives each test instance its own account e-mail.
     */
    private final String email = "moods-" + UUID.randomUUID() + "@test.co";
    private CloudStandIn cloud;
    private CloudAccount account;

    @Before
    public void account() {
        cloud = Host.cloud();
        // The returned account supplies the structure id that moods carry and the map they are
        // stored in.
        account = cloud.createAccount(email, "secret1");
    }

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void listShowsTheStructuresMoods() {
        String lamp = light("Lamp A").deviceId;
        mood("Evening", states(lamp, true, 70));
        mood("Reading", states(lamp, true, 100));

        openMoods();

        Host.await(() -> Host.shown("Reading"));
        // Both seeded moods are listed, and the empty message is not.
        assertTrue(Host.shown("Evening"));
        assertFalse(Host.shown("You have no moods yet."));
    }

    @Test
    public void createsAMoodThroughTheWizard() {
        String lampA = light("Lamp A").deviceId;
        light("Lamp B");
        openMoods();
        Host.await(() -> Host.shown("You have no moods yet."));

        Host.tap("Create your first mood");
        Host.await(() -> Host.shown("moods_wizard_et_name"));
        // Continue stays disabled while the name is empty, and turns off again when the name is
        // cleared.
        assertFalse(Host.find("moods_wizard_btn_continue").isEnabled());
        Host.type("moods_wizard_et_name", "Evening");
        assertTrue(Host.find("moods_wizard_btn_continue").isEnabled());
        Host.type("moods_wizard_et_name", "");
        assertFalse(Host.find("moods_wizard_btn_continue").isEnabled());
        Host.type("moods_wizard_et_name", "Evening");
        Host.tap("moods_wizard_btn_continue");

        Host.await(() -> Host.shown("Lamp B"));
        assertEquals("Step 2: choose the lights for this mood", text("moods_select_lights_tv_title"));
        // Save needs at least one light on: one tap enables it, and a second tap turns Lamp A off
        // and disables save again.
        assertFalse(Host.find("moods_select_lights_save").isEnabled());
        tapLight("Lamp A");
        assertTrue(Host.find("moods_select_lights_save").isEnabled());
        tapLight("Lamp A");
        assertFalse(Host.find("moods_select_lights_save").isEnabled());
        tapLight("Lamp A");
        // Lamp A is switched on a third time, at full level, and then lowered to 40.
        seekBar("Lamp A").setProgress(40);
        Host.tap("moods_select_lights_save");

        Host.await(() -> moods().size() == 1);
        JsonObject mood = moods().get(0);
        assertEquals("Evening", mood.get("name").getAsString());
        assertEquals(account.structureId, mood.get("structure_id").getAsString());
        // Only Lamp A is saved, as on at 40; Lamp B was never switched on and is left out.
        assertEquals(states(lampA, true, 40), mood.get("devices"));
        // After saving, the screen returns to the list, which shows the new mood.
        Host.await(() -> Host.shown("Evening") && Host.shown("moods_list_view"));
    }

    @Test
    public void tappingAMoodActivatesIt() {
        CloudDevice lampA = light("Lamp A");
        CloudDevice lampB = light("Lamp B");
        // Lamp B starts on at full, so activation has to switch it off.
        lampB.on = true;
        lampB.dim = 100;
        JsonArray devices = states(lampA.deviceId, true, 70);
        devices.addAll(states(lampB.deviceId, false, 0));
        mood("Evening", devices);
        openMoods();
        Host.await(() -> Host.shown("Evening"));

        Host.tap("item_mood_root");

        Host.await(() -> Host.shown("Mood Evening activated"));
        assertTrue(lampA.on);
        assertEquals(70, lampA.dim);
        // Activation applies each saved state to its cloud device: Lamp A on at 70, Lamp B off.
        assertFalse(lampB.on);
    }

    @Test
    public void activatingAMoodGoneFromTheCloudShowsTheCloudsMessage() {
        mood("Evening", states(light("Lamp A").deviceId, true, 70));
        openMoods();
        Host.await(() -> Host.shown("Evening"));
        // The mood is removed only in the cloud while the list still shows it, holding the same
        // monitor as mood and moods.
        synchronized (cloud) {
            account.moods.clear();
        }

        Host.tap("item_mood_root");

        // The app shows the message the cloud answered with, instead of the activated message.
        Host.await(() -> Host.shown("mood not found"));
        assertFalse(Host.shown("Mood Evening activated"));
    }

    @Test
    public void renamesAMood() {
        String lamp = light("Lamp A").deviceId;
        mood("Evening", states(lamp, true, 70));
        openMoods();
        Host.await(() -> Host.shown("Evening"));

        Host.tap("item_mood_btn_popup");
        Host.tap("Rename");
        assertEquals("Evening", text("dialog_edit_text"));
        Host.type("dialog_edit_text", "Night");
        Host.tap("Rename");

        Host.await(() -> "Night".equals(moods().get(0).get("name").getAsString()));
        // Renaming leaves the mood's devices as they were.
        assertEquals(states(lamp, true, 70), moods().get(0).get("devices"));
        Host.await(() -> Host.shown("Night"));
        assertFalse(Host.shown("Evening"));
    }

    @Test
    public void editsAMoodsLightsFromItsSavedStates() {
        String lampA = light("Lamp A").deviceId;
        String lampB = light("Lamp B").deviceId;
        mood("Evening", states(lampA, true, 70));
        openMoods();
        Host.await(() -> Host.shown("Evening"));

        Host.tap("item_mood_btn_popup");
        Host.tap("Edit lights");

        Host.await(() -> Host.shown("Lamp B"));
        assertEquals("Edit the lights of this mood", text("moods_select_lights_tv_title"));
        assertTrue(seekBar("Lamp A").isWelsafenOn());
        // The editor starts from the saved states: Lamp A on at 70, Lamp B off.
        assertEquals(70, seekBar("Lamp A").getProgress());
        assertFalse(seekBar("Lamp B").isWelsafenOn());
        assertTrue(Host.find("moods_select_lights_save").isEnabled());
        tapLight("Lamp A");
        // Lamp A is switched off and Lamp B on, at full level since it starts from 0.
        tapLight("Lamp B");
        Host.tap("moods_select_lights_save");

        // The saved list holds only Lamp B, on at 100; the light switched off is dropped, and the
        // name stays.
        Host.await(() -> states(lampB, true, 100).equals(moods().get(0).get("devices")));
        assertEquals("Evening", moods().get(0).get("name").getAsString());
        Host.await(() -> Host.shown("Evening") && Host.shown("moods_list_view"));
    }

    @Test
    public void deletesAMoodOnceConfirmed() {
        mood("Evening", states(light("Lamp A").deviceId, true, 70));
        openMoods();
        Host.await(() -> Host.shown("Evening"));

        Host.tap("item_mood_btn_popup");
        Host.tap("Delete");
        // The first Delete is the popup item; the second is the dialog's confirm button.
        assertTrue(Host.shown("Do you want to delete this mood?"));
        Host.tap("Delete");

        Host.await(() -> moods().isEmpty());
        // Once the last mood is gone, the empty message returns.
        Host.await(() -> Host.shown("You have no moods yet."));
        assertFalse(Host.shown("Evening"));
    }

    @Test
    public void lightsScrolledOutOfSightKeepTheirChoice() {
        String lampA = light("Lamp A").deviceId;
        // Eleven more lights, B to L, make twelve rows, more than the list shows at once.
        for (char name = 'B'; name <= 'L'; name++) {
            light("Lamp " + name);
        }
        openMoods();
        Host.await(() -> Host.shown("You have no moods yet."));
        Host.tap("Create your first mood");
        Host.await(() -> Host.shown("moods_wizard_et_name"));
        Host.type("moods_wizard_et_name", "Evening");
        Host.tap("moods_wizard_btn_continue");
        Host.await(() -> Host.shown("Lamp A"));

        tapLight("Lamp A");
        ListView list = (ListView) Host.find("moods_select_lights_list_view");
        // Six half-height scrolls down and six back up push Lamp A's row out of sight, so its view
        // can be reused, and then bring it back.
        for (int i = 0; i < 6; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        for (int i = 0; i < 6; i++) {
            list.scrollListBy(-list.getHeight() / 2);
        }
        Host.settle();
        // Save is still enabled, and the mood below saves Lamp A as on at 100, so the choice
        // survived the row leaving the screen.
        assertTrue(Host.find("moods_select_lights_save").isEnabled());
        Host.tap("moods_select_lights_save");

        Host.await(() -> moods().size() == 1);
        assertEquals(states(lampA, true, 100), moods().get(0).get("devices"));
    }

    // ---- The account, its lights and moods in the cloud ----

    private CloudDevice light(String name) {
        // Twelve uppercase hex digits taken from a random UUID with its dashes removed.
        String physicalId = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        return cloud.createDevice(email, name, physicalId);
    }

    /** A mood saved in the cloud beforehand, as another phone would have posted it. */
    private void mood(String name, JsonArray devices) {
        JsonObject mood = new JsonObject();
        String id = UUID.randomUUID().toString();
        // Holds the fields the tests read from saved moods, plus mood_id, which is also the map
        // key.
        mood.addProperty("mood_id", id);
        mood.addProperty("structure_id", account.structureId);
        mood.addProperty("name", name);
        mood.add("devices", devices);
        // Stored under the cloud's monitor, like every other access to account.moods here.
        synchronized (cloud) {
            account.moods.put(id, mood);
        }
    }

    /**
     * Builds a one-element devices array such as [{"device_id": id, "state": {"on": true, "dim":
     * 70}}]; addAll joins two of these for a mood with two lights.
     */
    private static JsonArray states(String deviceId, boolean on, int dim) {
        JsonObject state = new JsonObject();
        state.addProperty("on", on);
        state.addProperty("dim", dim);
        JsonObject device = new JsonObject();
        device.addProperty("device_id", deviceId);
        device.add("state", state);
        JsonArray devices = new JsonArray();
        devices.add(device);
        return devices;
    }

    private List<JsonObject> moods() {
        synchronized (cloud) {
            // Copies the values while holding the lock, so callers can read and index them after
            // it is released.
            return new ArrayList<>(account.moods.values());
        }
    }

    // ---- The user's side ----

    private void openMoods() {
        Host.start();
        Host.settle();
        Host.tap("landing_btn_login");
        Host.type("login_et_email", email);
        Host.type("login_et_password", "secret1");
        // The login screen looks for its request only after starting it; when the cloud has
        // answered by then, it goes back to the prompt, and the user taps again.
        for (int tries = 0; tries < 3 && !Host.shown("btn_menu"); tries++) {
            Host.tap("login_btn_sign_in");
            Host.await(() -> Host.shown("btn_menu") || !Host.shown("login_progress_bar"), 60000, true);
        }
        Host.tap("btn_menu");
        // Moods is picked by its label in the menu.
        Host.tap("Moods");
        Host.await(() -> Host.shown("moods_view_flipper"));
    }

    /** A tap on a light's bar, which switches it on (at full level from 0) or off. */
    private static void tapLight(String name) {
        Host.drag("item_mood_welsafen_seekbar in " + name, 50, 50);
    }

    private static WelsafenSeekBar seekBar(String light) {
        // Finds the seek bar in the row that shows the light's name.
        return (WelsafenSeekBar) Host.find("item_mood_welsafen_seekbar in " + light);
    }
}
