/*
 * Opens the integrations screen from the menu and checks what its two entries start. The ifttt
 * entry starts a view intent for its page at once. The nest entry starts a view intent for an
 * authorize URL, which needs a working session first. Started activities are read from the
 * application's shadow queue, which returns null when nothing was started.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.welsafen.emberlightandroid.Accounts;
import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The integrations screen, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class IntegrationsJobsTest {

    private static void openIntegrations() {
        MainActivity activity = Host.start();
        Host.settle();
        Accounts.openMenu(activity);
        Accounts.tapOption(activity, "Integrations", false);
        Host.await(() -> Host.shown("nest_integration"));
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void iftttAndNestOpenTheirPages() {
        String email = Accounts.loggedIn("nest", true);
        openIntegrations();
        Host.tap("ifttt_integration");
        // Read right after the tap, so this entry starts its activity without waiting on the
        // network.
        Intent ifttt = started();
        assertEquals(Intent.ACTION_VIEW, ifttt.getAction());
        assertEquals("https://ifttt.com/example", ifttt.getDataString());

        Host.tap("nest_integration");
        // A one-slot array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] nest = new Intent[1];
        Host.await(() -> (nest[0] = started()) != null);
        assertEquals(Intent.ACTION_VIEW, nest[0].getAction());
        // The URL is the app's base_url followed by the authorize path, with the cloud's account
        // id as the state value.
        assertEquals(Accounts.string(R.string.base_url) + "nest/authorize?state="
                + Host.cloud().account(email).accountId, nest[0].getDataString());
        // The button is enabled again once the request is done.
        assertTrue(Host.find("nest_integration").isEnabled());
    }

    /** A session the cloud no longer knows: the URL can't be fetched, a toast says so. */
    @Test
    public void nestErrorShowsAToast() {
        // These are tokens the cloud never issued, so the URL request fails.
        Accounts.saveSession("{\"token\":\"gone\",\"refresh_token\":\"gone\"}", true);
        openIntegrations();
        Host.tap("nest_integration");
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(started());
        assertTrue(Host.find("nest_integration").isEnabled());
    }
}
