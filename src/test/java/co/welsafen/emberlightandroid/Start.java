/*
 * Plays a script of user steps against the app on Robolectric and prints what the screen shows, so
 * the app can be driven by hand from the command line. run points the cloud state at a file under
 * target, switches Bluetooth on, starts the activity and reads the steps file, skipping blank
 * lines and # lines. Each step goes through play, which maps its first word to a Host call, and
 * Host.settle runs after every step. screen prints the top fragment, extra windows, any popup,
 * toast, lights in range and started intents, then saves a PNG of the window numbered by the
 * screens counter.
 */
package co.welsafen.emberlightandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupMenu;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import standin.LightRadio;
import standin.LightSocket;

/**
 * Starts the app as its users do, on Robolectric with the stand-ins, and plays the steps of the
 * file named by -Dsteps, one a line: tap ID-OR-TEXT, longtap ID-OR-TEXT, drag ID-OR-TEXT FROM TO,
 * type ID TEXT, back, wait SECONDS, device PHYSICAL-ID SSID[:PASSWORD]..., restart, expire, screen
 * (ID-OR-TEXT may be "ID-OR-TEXT in ROW-TEXT"). Without steps it prints the first screen; the
 * cloud stand-in tells each request it answers and each analytics event.
 * Run: mvn -q test -Dtest=Start -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Replaced on restart, so screen and picture always read the activity now running.
     */
    private FragmentActivity activity;
    /**
     * Counts saved pictures so each gets its own name: screen-1.png, screen-2.png, and so on.
     */
    private int screens;

    @Test
    public void run() throws IOException {
        // Set before the cloud is fetched and told to print to System.out.
        Host.cloudState = Paths.get("target", "cloud-state.json");
        Host.cloud().printTo(System.out);
        // The phone the app runs on has Bluetooth switched on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Host.start();
        Host.settle();
        String file = System.getProperty("steps");
        List<String> steps = new ArrayList<>();
        // An empty -Dsteps value counts the same as none.
        if (file == null || file.isEmpty()) {
            steps.add("screen");
        } else {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // Lines are trimmed first, so indented steps and indented # comments are
                    // treated like flush ones.
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        steps.add(line.trim());
                    }
                }
            }
        }
        for (String step : steps) {
            System.out.println("> " + step);
            play(step);
            // Settling after every step lets the work a step set off finish before the next step
            // runs.
            Host.settle();
        }
    }

    private void play(String step) throws IOException {
        // Limit 2 splits off the command and keeps everything after it whole in rest; a bare
        // command such as back gets an empty rest.
        String[] words = step.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": Host.tap(rest); break;
            case "longtap": Host.tap(rest, true); Host.look(); break;
            case "drag": {
                // The target may hold spaces ("ID in ROW-TEXT"): the two percentages come last.
                Matcher drag = Pattern.compile("(.+)\\s+(\\S+)\\s+(\\S+)").matcher(rest);
                if (!drag.matches()) throw new IllegalArgumentException("drag ID-OR-TEXT FROM TO");
                Host.drag(drag.group(1), Float.parseFloat(drag.group(2)), Float.parseFloat(drag.group(3)));
                break;
            }
            case "type": {
                // Only the first word is the id; the rest of the text, spaces included, is typed,
                // and a missing text types an empty string.
                String[] idAndText = rest.split("\\s+", 2);
                Host.type(idAndText[0], idAndText.length > 1 ? idAndText[1] : "");
                break;
            }
            case "back": Host.back(); break;
            // A condition that never holds makes this a plain pause of the given seconds: "wait
            // 1.5" waits 1500 ms.
            case "wait": Host.await(() -> false, (long) (Double.parseDouble(rest) * 1000), false); break;
            case "device": {
                String[] args = rest.split("\\s+");
                // Upper-cased, then the regex puts a colon after every pair but the last, so
                // 0abc012345ef becomes 0A:BC:01:23:45:EF as the first LightSocket argument.
                String id = args[0].toUpperCase();
                LightSocket light = new LightSocket(id.replaceAll("(..)(?!$)", "$1:"), id);
                for (String network : Arrays.copyOfRange(args, 1, args.length)) {
                    // Each network is SSID or SSID:PASSWORD; limit 2 keeps any later colons inside
                    // the password, and with no colon the password is empty.
                    String[] ssidAndPassword = network.split(":", 2);
                    light.sees(ssidAndPassword[0], ssidAndPassword.length > 1 ? ssidAndPassword[1] : "");
                }
                LightRadio.add(light);
                break;
            }
            // The field must follow the restart because screen and picture read it.
            case "restart": activity = Host.restart(); break;
            case "expire": Host.cloud().expireTokens(); break;
            case "screen": screen(); break;
            default: throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    private void screen() throws IOException {
        // The fragment in R.id.container is the current screen; "none" is printed when the
        // container is empty.
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("screen: " + (top == null ? "none" : top.getClass().getSimpleName()));
        for (View window : Host.roots()) {
            // The activity's own decor view is skipped here and printed last without a heading, so
            // only the other shown windows get "window:".
            if (window != activity.getWindow().getDecorView() && window.isShown()) {
                System.out.println("window:");
                print(window, "  ");
            }
        }
        print(activity.getWindow().getDecorView(), "  ");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The latest popup may already be dismissed, so its items are listed only while it is
        // showing.
        if (popup != null && shadowOf(popup).isShowing()) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                System.out.println("popup item '" + popup.getMenu().getItem(i).getTitle() + "'");
            }
        }
        // This reports the latest toast on every screen step, even one shown several steps
        // earlier.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast '" + ShadowToast.getTextOfLatestToast() + "'");
        }
        for (LightSocket light : LightRadio.inRange()) {
            System.out.println("light " + light.getPhysicalId() + (light.isOn() ? " on" : " off") + " dim " + light.getDim()
                    + ", Wi-Fi " + (light.isWifiConnected() ? light.getSsid() : "none") + (light.isOnline() ? ", online" : ", offline"));
        }
        // Draining the started-activity queue prints each intent once, so a later screen step
        // shows only newer ones.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            printIntent("started", intent);
        }
        picture(activity);
    }

    /**
     * Prints the action and any data, then each extra; an extra that is itself an Intent, such as
     * a chooser's EXTRA_INTENT, is printed the same way with its key as the label.
     */
    private static void printIntent(String label, Intent intent) {
        System.out.println(label + ": " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Intent) {
                    printIntent("  " + key, (Intent) value);
                } else {
                    System.out.println("  " + key + " = " + value);
                }
            }
        }
    }

    private static void print(View view, String indent) {
        for (String line : Host.shownViews(view)) {
            System.out.println(indent + line);
        }
    }

    private void picture(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has no size, and Bitmap.createBitmap refuses a zero width or
        // height, so no picture is saved.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = "target/screen-" + (++screens) + ".png";
        try (OutputStream out = new FileOutputStream(name)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + name);
    }
}
