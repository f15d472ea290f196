/*
 * Helpers for account tests under Robolectric. newEmail makes addresses unique within and across
 * runs. loggedIn creates an account through Host.cloud, logs in over HTTP and writes the raw login
 * response into the app's SharedPreferences, so the next launch finds a session. The other helpers
 * open the menu, tap its rows and read texts, errors and the snackbar through Host.find, so they
 * need a launched activity.
 */
package co.welsafen.emberlightandroid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.design.widget.TextInputLayout;
import android.widget.ListView;
import android.widget.TextView;

import co.welsafen.emberlightandroid.ui.view.Menu;
import co.welsafen.emberlightandroid.ui.view.MenuState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;

/**
 * What the account tests share: a fresh e-mail for each test, a session kept where the app keeps
 * it (as a login before this launch left it), and reading what the user sees.
 */
public final class Accounts {
    public static final String PASSWORD = "secret1";
    /**
     * A shared counter, so two calls in the same millisecond still give distinct addresses.
     */
    private static final AtomicInteger next = new AtomicInteger();

    private Accounts() {
    }

    public static String newEmail(String what) {
        // For example, a third call to newEmail("owner") gives "owner3-" followed by the current
        // millis and the fixed domain. The counter separates calls within a run, and the time
        // separates runs against a kept cloud state.
        return what + next.incrementAndGet() + "-" + System.currentTimeMillis() + "@example.com";
    }

    /** An account in the cloud stand-in, logged in on this phone before the app starts. */
    public static String loggedIn(String what, boolean welcomeShown) {
        String email = newEmail(what);
        Host.cloud().createAccount(email, PASSWORD);
        // The login has to succeed first, so a failed login stops the test before any session is
        // written.
        saveSession(login(email), welcomeShown);
        return email;
    }

    public static void saveSession(String loginResponse, boolean welcomeShown) {
        // commit writes synchronously, unlike apply, so the values are stored before the activity
        // launches and reads them.
        prefs().edit().putString("LOGIN_RESPONSE", loginResponse)
                .putBoolean("WELCOME_SHOWN", welcomeShown).commit();
    }

    public static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is named after the package and opened in private mode; both session keys are
        // written to it.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static String login(String email) {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        try {
            // Logs in at the same base_url the app uses, so the session comes from the server the
            // app will talk to.
            HttpURLConnection http = (HttpURLConnection) new URL(base + "user/login").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the test here, before the body is read.
            assertEquals(200, http.getResponseCode());
            try (InputStream in = http.getInputStream()) {
                // The whole body is returned unparsed, and saveSession stores it as the
                // LOGIN_RESPONSE string.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the side menu with the shown screen's menu button. */
    public static Menu openMenu(MainActivity activity) {
        Menu menu = (Menu) activity.findViewById(R.id.menu);
        Host.tap("btn_menu");
        // Returns only once the menu reports SHOWN, so callers can tap its rows straight away.
        Host.await(() -> menu.getState() == MenuState.SHOWN);
        return menu;
    }

    /** Taps the open menu's row, not a view of the same text behind the menu. */
    public static void tapOption(MainActivity activity, String option, boolean longTap) {
        ListView options = (ListView) activity.findViewById(R.id.menu_lv_options);
        // The row is the option's index in menu_items. An option missing from that array gives -1,
        // and getChildAt then returns null.
        int row = Arrays.asList(activity.getResources().getStringArray(R.array.menu_items)).indexOf(option);
        if (longTap) {
            // The long-tap listener is called directly, so a list without one throws
            // NullPointerException.
            options.getOnItemLongClickListener().onItemLongClick(options, options.getChildAt(row), row, row);
        } else {
            // row is passed as both the position and the id.
            options.performItemClick(options.getChildAt(row), row, row);
        }
        // One settle round lets the click's effects run before the caller checks them.
        Host.settle();
    }

    public static Fragment top(MainActivity activity) {
        // The fragment now in the container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static String text(String target) {
        // When nothing shown matches, this throws IllegalArgumentException from Host.find.
        return ((TextView) Host.find(target)).getText().toString();
    }

    public static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The error a text field's layout shows, or null. */
    public static String error(String layoutId) {
        CharSequence error = ((TextInputLayout) Host.find(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    public static boolean snackbar(int res) {
        return snackbar(string(res));
    }

    /** Whether the snackbar shown has this text; while none is shown, Host.await waits on. */
    public static boolean snackbar(String message) {
        return text("snackbar_text").equals(message);
    }
}
