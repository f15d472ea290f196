/*
 * Registers a new account through the landing and sign-up screens and checks that the resulting
 * events, and an alias for the new account, reach the cloud's analytics log. The log also keeps
 * events from earlier runs, so the count of "Sign Up Successful" events is taken before the app
 * starts, and the wait ends only when that count grows.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertTrue;

import co.welsafen.emberlightandroid.Accounts;
import co.welsafen.emberlightandroid.Host;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CloudStandIn;

/** Analytics events go through Mixpanel's SDK to the endpoints the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void launchScreensAndSignUpReachMixpanel() {
        CloudStandIn cloud = Host.cloud();
        // Counted beforehand so that only a sign-up from this run ends the wait below.
        int signUps = Collections.frequency(cloud.analyticsEvents(), "Sign Up Successful");
        Host.start();
        Host.settle();
        Host.tap("landing_btn_register");
        String email = Accounts.newEmail("analytics");
        Host.type("register_et_email", email);
        Host.type("register_et_password", Accounts.PASSWORD);
        Host.tap("register_btn_create_account");

        // Mixpanel sends what it queued once its flush interval has passed.
        Host.await(() -> Collections.frequency(cloud.analyticsEvents(), "Sign Up Successful") > signUps,
                90000, true);
        List<String> events = cloud.analyticsEvents();
        // The full event list is the failure message, so a failed check shows what did arrive.
        assertTrue(events.toString(), events.contains("App Launched"));
        assertTrue(events.toString(), events.contains("LandingPageFragment Shown"));
        assertTrue(events.toString(), events.contains("SignUpViewController Shown"));
        // The new user is aliased by the account's id, never by the session's bearer.
        assertTrue(cloud.analyticsAliases().contains(cloud.account(email).accountId));
    }
}
