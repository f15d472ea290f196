/*
 * Walks the entry screens from a fresh start and checks both the screen that ends on top and what
 * reached the cloud object and the saved preferences. The open helper starts the app, asserts that
 * the landing page is on top and taps one of its buttons. The top helper reads the class of the
 * fragment that Accounts.top reports for the current activity.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import static co.welsafen.emberlightandroid.Accounts.error;
import static co.welsafen.emberlightandroid.Accounts.prefs;
import static co.welsafen.emberlightandroid.Accounts.snackbar;
import static co.welsafen.emberlightandroid.Accounts.string;
import static co.welsafen.emberlightandroid.Accounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import co.welsafen.emberlightandroid.Accounts;
import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ScanFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CloudStandIn;

/** Start, register, log in and forgot password, from the landing page as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Taken once per test instance, before any app start; the tests read accounts, password resets
     * and request logs from it.
     */
    private final CloudStandIn cloud = Host.cloud();
    private MainActivity activity;

    private Class<?> top() {
        return Accounts.top(activity).getClass();
    }

    private void open(String landingButton) {
        activity = Host.start();
        Host.settle();
        // Every test that uses open must begin on the landing page; any other start fails here,
        // before a tap.
        assertEquals(LandingPageFragment.class, top());
        Host.tap(landingButton);
    }

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void registeringCreatesTheAccountSavesTheSessionAndWelcomes() {
        String email = Accounts.newEmail("register");
        open("landing_btn_register");
        Host.type("register_et_email", email);
        Host.type("register_et_password", "secret1");
        Host.tap("register_btn_create_account");

        Host.await(() -> top() == WelcomeScreenFragment.class);
        assertNotNull(cloud.account(email));
        // The saved login response holds the e-mail, which shows that the session was written.
        assertTrue(prefs().getString("LOGIN_RESPONSE", "").contains(email));
        assertEquals(string(R.string.welcome_title_welcome), text("welcome_tv_title"));
    }

    @Test
    public void registrationShowsFieldErrorsAndTheTakenEmail() {
        String taken = Accounts.newEmail("taken");
        cloud.createAccount(taken, "secret1");
        open("landing_btn_register");
        // Tapping with both fields empty reports an empty-field error on each.
        Host.tap("register_btn_create_account");
        assertEquals(string(R.string.error_empty_field), error("register_til_email"));
        assertEquals(string(R.string.error_empty_field), error("register_til_password"));

        Host.type("register_et_email", "someone@example");
        // Both values are rejected by the fields' own checks: the address is not accepted as an
        // e-mail, and abc is too short.
        Host.type("register_et_password", "abc");
        Host.tap("register_btn_create_account");
        assertEquals(string(R.string.error_invalid_email), error("register_til_email"));
        assertEquals(string(R.string.error_password_too_short), error("register_til_password"));

        Host.type("register_et_email", taken);
        Host.type("register_et_password", "secret1");
        Host.tap("register_btn_create_account");
        // Only the cloud can tell the address is taken; the screen stays on registration and no
        // session is saved.
        Host.await(() -> snackbar(R.string.registration_snackbar_email_already_taken));
        assertEquals(RegistrationFragment.class, top());
        assertEquals(null, prefs().getString("LOGIN_RESPONSE", null));
    }

    /** A failed login brings the login's state machine back to its prompt, ready for the next try. */
    @Test
    public void wrongPasswordIsClearedAndTheRightOneWelcomesAnAccountWithoutLights() {
        String email = Accounts.newEmail("login");
        cloud.createAccount(email, "secret1");
        open("landing_btn_login");
        Host.type("login_et_email", email);
        Host.type("login_et_password", "secret2");
        Host.tap("login_btn_sign_in");
        Host.await(() -> snackbar(R.string.login_invalid_email_or_password));
        // The password is cleared and the e-mail kept, so only the password needs typing again.
        assertEquals("", text("login_et_password"));
        assertEquals(email, text("login_et_email"));

        Host.type("login_et_password", "secret1");
        Host.tap("login_btn_sign_in");
        // The account has no lights, so the right password leads to the welcome screen.
        Host.await(() -> top() == WelcomeScreenFragment.class);
        assertTrue(prefs().getString("LOGIN_RESPONSE", "").contains(email));
    }

    @Test
    public void loginWithLightsGoesHome() {
        String email = Accounts.newEmail("lights");
        cloud.createAccount(email, "secret1");
        cloud.createDevice(email, "Desk", "A1B2C3D4E5F6");
        open("landing_btn_login");
        Host.type("login_et_email", email);
        Host.type("login_et_password", "secret1");
        Host.tap("login_btn_sign_in");

        Host.await(() -> top() == HomeFragment.class);
        // Going straight home still records the welcome flag as shown.
        assertTrue(prefs().getBoolean("WELCOME_SHOWN", false));
    }

    @Test
    public void forgotPasswordSendsTheRequestAndTellsTheUser() {
        String email = Accounts.newEmail("forgot");
        open("landing_btn_login");
        Host.tap("login_btn_forgot_password");
        // An empty e-mail stops the reset with a field error.
        assertEquals(string(R.string.error_empty_field), error("login_til_email"));

        Host.type("login_et_email", email);
        Host.tap("login_btn_forgot_password");
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Host.find(string(R.string.landing_dialog_message_reset_password));
        // Exactly one reset request for this e-mail reached the cloud.
        assertEquals(1, cloud.passwordResets().stream().filter(email::equals).count());
    }

    /**
     * With a saved session the app opens on home with the welcome screen above it, once; the
     * welcome screen's info service loads the account's structures (GET /) in the background.
     * Opened again, it starts on home.
     */
    @Test
    public void savedSessionOpensWelcomeOverHomeThenTheScan() {
        String email = Accounts.loggedIn("session", false);
        activity = Host.start();
        Host.settle();
        // A session was saved before start, so the app opens past the landing page to welcome and
        // sets the flag.
        assertEquals(WelcomeScreenFragment.class, top());
        assertTrue(prefs().getBoolean("WELCOME_SHOWN", false));
        Host.await(() -> cloud.requestsOf(email).contains("GET /"));

        Host.tap("welcome_btn_lets_do_this");
        Host.await(() -> top() == ScanFragment.class);
        // The first back leaves the scan for welcome; the second leaves welcome for home.
        Host.back();
        Host.settle();
        Host.back();
        Host.await(() -> top() == HomeFragment.class);

        // With the flag set, a fresh start opens directly on home.
        activity = Host.restart();
        Host.settle();
        assertEquals(HomeFragment.class, top());
    }
}
