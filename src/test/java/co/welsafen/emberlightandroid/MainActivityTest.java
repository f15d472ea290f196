/*
 * Checks, on Robolectric, that the side menu reaches each screen and that a long press on its
 * Account option starts an e-mail chooser carrying the zipped log. Before each test,
 * Accounts.loggedIn saves a session, the app is started and the test confirms it opened on home;
 * the activity and its Menu view are kept in fields. The choose helper opens the menu, taps an
 * option and waits until the top fragment and the hidden menu state both hold, so every step
 * starts from a settled screen. Host.close ends each test, so the next one starts fresh.
 */
package co.welsafen.emberlightandroid;

import static co.welsafen.emberlightandroid.Accounts.string;
import static co.welsafen.emberlightandroid.Accounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import co.welsafen.emberlightandroid.ui.fragment.account.AccountFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntegrationsFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragment;
import co.welsafen.emberlightandroid.ui.view.Menu;
import co.welsafen.emberlightandroid.ui.view.MenuState;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side menu and the log export, from home with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by startOnHome before each test and read by top and choose.
     */
    private MainActivity activity;
    private Menu menu;

    @Before
    public void startOnHome() {
        // Called before Host.start so the app starts with a session; the assertion below confirms
        // it opened on HomeFragment.
        Accounts.loggedIn("menu", true);
        activity = Host.start();
        Host.settle();
        assertEquals(HomeFragment.class, top());
        // Looked up once and reused by every choose call to read the menu state.
        menu = (Menu) activity.findViewById(R.id.menu);
    }

    private Class<?> top() {
        return Accounts.top(activity).getClass();
    }

    private void choose(String option, Class<?> screen) {
        Accounts.openMenu(activity);
        Accounts.tapOption(activity, option, false);
        // Both conditions must hold before returning, so the next openMenu starts from the new
        // screen with the menu fully hidden, not mid-transition.
        Host.await(() -> top() == screen && menu.getState() == MenuState.HIDDEN);
    }

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void eachOptionOpensItsScreenAndBackHidesTheMenu() {
        Accounts.openMenu(activity);
        // Back on an open menu only hides it; the top screen stays HomeFragment.
        Host.back();
        Host.await(() -> menu.getState() == MenuState.HIDDEN);
        assertEquals(HomeFragment.class, top());

        choose("Moods", MoodsWelcomeFragment.class);
        choose("Account", AccountFragment.class);
        choose("Integrations", IntegrationsFragment.class);
        choose("Home", HomeFragment.class);
        // Both setup options land on WelcomeScreenFragment, and only the title and message texts
        // tell them apart, hence the text checks.
        choose("Set up new lights", WelcomeScreenFragment.class);
        assertEquals(string(R.string.welcome_title_welcome), text("welcome_tv_title"));
        // Back returns to home first, so Change Wi-Fi is also chosen from home.
        Host.back();
        Host.await(() -> top() == HomeFragment.class);
        choose("Change Wi-Fi", WelcomeScreenFragment.class);
        assertEquals(string(R.string.welcome_title_change_wifi), text("welcome_tv_title"));
        assertEquals(string(R.string.welcome_text_change_wifi_whats_next), text("welcome_tv_message"));
    }

    @Test
    public void longPressOnAccountMailsTheZippedLog() throws Exception {
        Accounts.openMenu(activity);
        // The true flag makes this a long press, which starts an activity instead of opening
        // AccountFragment.
        Accounts.tapOption(activity, "Account", true);
        // A one-element array lets the lambda store the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        Host.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);

        // The mail intent is wrapped in a chooser and travels in the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent email = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(string(R.string.email_address), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri zip = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://co.welsafen.fileprovider/logs/WelsafenLogs.zip", zip.toString());
        // The zip is read back from the cache directory, and its first entry must be the text log.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WelsafenLogs.zip");
        try (ZipInputStream entries = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry = entries.getNextEntry();
            assertNotNull(entry);
            assertEquals("WelsafenLogs.txt", entry.getName());
        }
    }
}
