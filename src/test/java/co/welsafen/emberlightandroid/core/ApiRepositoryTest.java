/*
 * Drives the app's REST calls through its real screens and reads the cloud's request log. It
 * checks the bearer each request carried, the server errors handed to the error callbacks, and how
 * token refresh and replay behave. Each test makes a fresh address and a random 12-hex-digit
 * physical id, and stores in seen how many requests were already logged; since then lists only
 * later entries that match given prefixes. logIn and signIn run the login screen's own request,
 * refusal collects what SpiceErrorHandler dispatches, and until waits for a text or id to show.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import co.welsafen.emberlightandroid.Host;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.network.request.SignInRequest;
import co.welsafen.emberlightandroid.network.request.SignUpRequest;
import co.welsafen.emberlightandroid.network.response.BaseResponse;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.ui.fragment.login.LoginFragment;

import com.google.gson.Gson;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CloudStandIn;

/** The REST layer as the app joins it: session bearer, server errors, token refresh, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    private CloudStandIn cloud;
    private String email;
    private String physicalId;
    /**
     * Index into cloud.requests() where the counted requests begin; tests move it past their
     * set-up steps so that only the step under test is counted.
     */
    private int seen;

    @Before
    public void setUp() {
        cloud = Host.cloud();
        email = "net-" + UUID.randomUUID() + "@example.com";
        // The mask keeps the low 48 bits, and %012X prints them as exactly 12 upper-case hex
        // digits with leading zeros, so 0x1F prints as 00000000001F.
        physicalId = String.format("%012X", new java.util.Random().nextLong() & 0xFFFFFFFFFFFFL);
        seen = cloud.requests().size();
    }

    /** The app is closed after each test, so that nothing of it runs on into the next. */
    @After
    public void closeApp() {
        Host.close();
    }

    @Test
    public void loginThenStructureIsFetchedWithTheSessionBearer() {
        cloud.createAccount(email, "secret1");
        cloud.createDevice(email, "Porch", physicalId);
        logIn("secret1");
        until("Porch");

        // The trailing space matches only the root path: "GET /user ..." does not start with "GET
        // / ".
        List<String> structure = since("GET / ");
        assertFalse(structure.isEmpty());
        for (String request : structure) {
            assertTrue(request, request.startsWith("GET / 200 Bearer "));
            // Each entry ends with the bearer it carried, which must not be the account id.
            assertFalse(request, request.endsWith(cloud.account(email).accountId));
        }
        // A fresh login needs no refresh, so no token request may appear.
        assertTrue(since("POST /user/token").isEmpty());
    }

    @Test
    public void expiredSessionIsRefreshedOnceAndTheRequestReplayed() {
        cloud.createAccount(email, "secret1");
        cloud.createDevice(email, "Porch", physicalId);
        logIn("secret1");
        until("Porch");
        // The tokens expire after login and seen moves past the login's requests, so the lists
        // below hold only what opening Account caused.
        cloud.expireTokens();
        seen = cloud.requests().size();

        Host.tap("btn_menu");
        Host.tap("Account");
        until(email);

        List<String> user = since("GET /user ");
        // Exactly two: the refused call and its single replay.
        assertEquals(2, user.size());
        assertTrue(user.get(0), user.get(0).startsWith("GET /user 401 Bearer "));
        assertTrue(user.get(1), user.get(1).startsWith("GET /user 200 Bearer "));
        // "GET /user 401" and "GET /user 200" are both 13 characters long, so substring(13) is "
        // Bearer ..." and the replay must carry a different bearer.
        assertFalse(user.get(0).substring(13).equals(user.get(1).substring(13)));
        assertEquals(List.of("POST /user/token 200"), since("POST /user/token"));
    }

    @Test
    public void serverRefusalsReachTheErrorCallbacksWithTheirMessages() {
        cloud.createAccount(email, "secret1");
        Host.start();
        Host.tap("landing_btn_login");
        // Both requests go out on the login screen's SpiceManager; sign-up is refused because the
        // account exists, and sign-in is refused for the wrong password.
        assertEquals("service 400 user already exists", refusal(new SignUpRequest(email, "secret2")));
        assertEquals("service 400 invalid email address or password", refusal(new SignInRequest(email, "secret2")));

        // The sign-in is confirmed by waiting for the welcome button, and back leaves that screen
        // before the menu is used.
        signIn("secret1");
        until("welcome_btn_lets_do_this");
        Host.back();
        Host.tap("btn_menu");
        Host.tap("Account");
        until(email);
        Host.type("account_et_old_password", "secret2");
        Host.type("account_et_new_password", "secret3");
        Host.tap("account_btn_save_changes");
        until("invalid password");

        // After the refusal, the old-password field is emptied and the stored password stays the
        // same.
        assertEquals("", ((TextView) Host.find("account_et_old_password")).getText().toString());
        assertEquals("secret1", cloud.account(email).password);
        // A 400 is a plain refusal and not an expired session, so it must not start a token
        // refresh.
        assertEquals(1, since("POST /user/changePassword 400 Bearer ").size());
        assertTrue(since("POST /user/token").isEmpty());
    }

    @Test
    public void refusedRefreshReachesTheCallerOnceWithoutReplay() {
        cloud.createAccount(email, "secret1");
        cloud.createDevice(email, "Porch", physicalId);
        logIn("secret1");
        until("Porch");
        // Ending the sessions makes the refresh itself fail, whereas expireTokens in the test
        // above lets the refresh succeed.
        cloud.endSessions(email);
        seen = cloud.requests().size();

        Host.tap("btn_menu");
        Host.tap("Account");
        until("invalid refresh token");
        // A one-second pause gives any late replay time to reach the log before counting.
        Host.await(() -> false, 1000, false);

        assertEquals(1, since("GET /user 401 Bearer ").size());
        // Matching "GET /user 200" as well proves no replay succeeded: the only entry allowed is
        // the refused refresh.
        assertEquals(List.of("POST /user/token 400"), since("POST /user/token", "GET /user 200"));
    }

    /**
     * Signs in as the login screen does once its request answers (LoginResponseState): the screen's
     * own request on its SpiceManager, the session handed to showSignInResult. The screen's state
     * machine is left out: it attaches to the pending request late and can miss a fast answer.
     */
    private void logIn(String password) {
        Host.start();
        Host.tap("landing_btn_login");
        signIn(password);
    }

    private void signIn(String password) {
        LoginFragment screen = loginScreen();
        Host.type("login_et_email", email);
        Host.type("login_et_password", password);
        // Any failure becomes an AssertionError, and success hands the session to showSignInResult
        // just as the screen would.
        screen.getSpiceManager().execute(screen.createLoginRequest(), new RequestListener<BaseResponse>() {
            public void onRequestFailure(SpiceException e) {
                throw new AssertionError(e);
            }
            public void onRequestSuccess(BaseResponse session) {
                screen.showSignInResult(session);
            }
        });
    }

    /** What the error callbacks get for this request's failure, sent on the login screen's SpiceManager. */
    private <T> String refusal(SpiceRequest<T> request) {
        // Collects every callback made; the wait ends at the first one, and all the calls
        // collected by then are joined with ", ".
        List<String> calls = new ArrayList<>();
        loginScreen().getSpiceManager().execute(request, new RequestListener<T>() {
            public void onRequestFailure(SpiceException e) {
                // SpiceErrorHandler picks the callback for the failure; for example, sign-up for
                // an existing account arrives as "service 400 user already exists". Each handler
                // returns what List.add returns.
                new SpiceErrorHandler(new ErrorParser(new Gson())).dispatch(e, new ErrorCallbacks() {
                    public boolean onServiceError(ErrorResponse response) {
                        return calls.add("service " + response.getStatusCode() + " " + response.getMessage());
                    }
                    public boolean onTimeout() { return calls.add("timeout"); }
                    public boolean onNoNetwork() { return calls.add("no network"); }
                    public boolean onNetworkError() { return calls.add("network"); }
                    public boolean onUnknownError() { return calls.add("unknown"); }
                });
            }
            public void onRequestSuccess(T result) {
                calls.add("success");
            }
        });
        Host.await(() -> !calls.isEmpty());
        return String.join(", ", calls);
    }

    private static LoginFragment loginScreen() {
        // The container view's context is the hosting activity, and the cast fails unless the
        // fragment in the container is the login screen.
        return (LoginFragment) ((FragmentActivity) Host.find("container").getContext())
                .getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until this text or id is shown. */
    private static void until(String text) {
        // Waiting continues until Host.find returns a TextView.
        Host.await(() -> Host.find(text) instanceof TextView);
    }

    /** This test's requests to the cloud that start with one of these. */
    private List<String> since(String... prefixes) {
        List<String> found = new ArrayList<>();
        List<String> requests = cloud.requests();
        // Only entries after seen are scanned, and an entry matching two prefixes is added twice.
        for (String request : requests.subList(seen, requests.size())) {
            for (String prefix : prefixes) {
                if (request.startsWith(prefix)) found.add(request);
            }
        }
        return found;
    }
}
