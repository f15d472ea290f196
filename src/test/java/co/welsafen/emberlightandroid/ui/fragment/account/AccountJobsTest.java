/*
 * Drives the account screen through the app as a user would. Each test starts with a saved
 * session, opens the screen from the menu and waits until the account's e-mail is shown. It then
 * checks the password change, logout and support link against the cloud object from Host and the
 * saved preferences.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import static co.welsafen.emberlightandroid.Accounts.prefs;
import static co.welsafen.emberlightandroid.Accounts.snackbar;
import static co.welsafen.emberlightandroid.Accounts.string;
import static co.welsafen.emberlightandroid.Accounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import co.welsafen.emberlightandroid.Accounts;
import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account screen, opened from the menu with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private MainActivity activity;
    private String email;

    @Before
    public void openAccount() {
        // Keeps the e-mail of the account whose session is saved; it is used for the screen check
        // below and later for looking the account up in the cloud.
        email = Accounts.loggedIn("account", true);
        activity = Host.start();
        Host.settle();
        Accounts.openMenu(activity);
        Accounts.tapOption(activity, "Account", false);
        // Waiting for the e-mail, not just the screen, means the account data has loaded before a
        // test taps anything.
        Host.await(() -> text("account_tv_email").equals(email));
    }

    /**
     * Fills both password fields, then taps save; the tests read the outcome from the snackbar,
     * the dialog and the password the cloud stores.
     */
    private void changePassword(String oldPassword, String newPassword) {
        Host.type("account_et_old_password", oldPassword);
        Host.type("account_et_new_password", newPassword);
        Host.tap("account_btn_save_changes");
    }

    /** The progress overlay is hidden by the event BaseFragment posts once the e-mail is in. */
    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void changesThePasswordAndTellsAWrongOldOne() {
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // secret2 is not the account's password, so the cloud rejects it, both fields are emptied
        // and the stored password stays Accounts.PASSWORD.
        changePassword("secret2", "newpass1");
        Host.await(() -> snackbar("invalid password"));
        assertEquals("", text("account_et_old_password"));
        assertEquals("", text("account_et_new_password"));
        assertEquals(Accounts.PASSWORD, Host.cloud().account(email).password);

        // With the right old password the change goes through: a dialog with the change-password
        // message appears, the cloud now holds newpass1, and the progress bar is hidden again.
        changePassword(Accounts.PASSWORD, "newpass1");
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Host.find(string(R.string.account_dialog_message_change_password));
        assertEquals("newpass1", Host.cloud().account(email).password);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void logoutClearsSessionAndPrefsAndShowsLanding() {
        Host.tap("account_btn_logout");
        // Confirms the logout dialog with the platform's OK label.
        Host.tap(string(android.R.string.ok));
        Host.await(() -> Accounts.top(activity) instanceof LandingPageFragment);
        assertNull(prefs().getString("LOGIN_RESPONSE", null));
        // Logout removes more than the session key: no preference at all is left behind.
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void supportLinkOpensInABrowserOrSaysThereIsNone() {
        Host.tap("tv_support_link");
        // No activity handles the view intent yet, so the app shows the no-browser snackbar
        // instead of starting one.
        Host.await(() -> snackbar(R.string.no_browser_error));

        // Registers an activity with a view filter for http data in the package manager, so the
        // second tap has somewhere to go.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        Host.tap("tv_support_link");
        // The support link's intent is read back from the application's queue of started
        // activities.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(string(R.string.support_url), started.getDataString());
    }
}
