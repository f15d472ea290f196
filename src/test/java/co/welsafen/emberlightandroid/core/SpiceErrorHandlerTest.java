/*
 * Drives SpiceErrorHandler.dispatch with each kind of failure and records, in call order, which
 * ErrorCallbacks methods it reaches. Each callback returns true only when it is the one named as
 * handling. A false return therefore sends dispatch on to its next choice, and each recorded list
 * shows the first callback picked for a failure and the fallback that follows it.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;

import com.google.gson.Gson;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/** Which callback each kind of failure reaches, and the fall-through when a callback declines it. */
public class SpiceErrorHandlerTest {
    private final SpiceErrorHandler handler = new SpiceErrorHandler(new ErrorParser(new Gson()));

    @Test
    public void eachFailureReachesItsCallbackThenFallsThroughWhenDeclined() {
        // A NoNetworkException first reaches onNoNetwork; with nothing handling ("none"), dispatch
        // falls through to onUnknownError.
        assertEquals(Arrays.asList("noNetwork", "unknown"),
                calls(new NoNetworkException(), "none"));
        // A parseable HTTP body reaches onServiceError with status 400 and its message, and
        // because that callback handles it, nothing else is called.
        assertEquals(Arrays.asList("service 400 invalid password"),
                calls(httpError("{\"statusCode\":400,\"message\":\"invalid password\"}"), "service"));
        // A SocketTimeoutException inside a network error reaches onTimeout first. When that
        // declines it falls to onNetworkError, which handles it, so onUnknownError is never
        // reached.
        assertEquals(Arrays.asList("timeout", "network"),
                calls(new SpiceException(RetrofitError.networkError("http://localhost/", new SocketTimeoutException())), "network"));
        // A plain IOException skips onTimeout, goes straight to onNetworkError, and falls to
        // onUnknownError when that declines.
        assertEquals(Arrays.asList("network", "unknown"),
                calls(new SpiceException(RetrofitError.networkError("http://localhost/", new IOException())), "none"));
        // An HTTP failure with no body never reaches onServiceError; onUnknownError is the only
        // call, and it is also the last resort.
        assertEquals(Arrays.asList("unknown"), calls(httpError(null), "none"));
    }

    /** The callbacks reached, each declining unless it is the one that handles. */
    private List<String> calls(SpiceException failure, String handles) {
        // The list is read right after dispatch returns, so it is complete only if dispatch calls
        // the callbacks before returning.
        List<String> calls = new ArrayList<>();
        handler.dispatch(failure, new ErrorCallbacks() {
            public boolean onServiceError(ErrorResponse response) {
                calls.add("service " + response.getStatusCode() + " " + response.getMessage());
                return handles.equals("service");
            }
            public boolean onTimeout() { return record("timeout"); }
            public boolean onNoNetwork() { return record("noNetwork"); }
            public boolean onNetworkError() { return record("network"); }
            public boolean onUnknownError() { return record("unknown"); }

            private boolean record(String call) {
                calls.add(call);
                return handles.equals(call);
            }
        });
        return calls;
    }

    private static SpiceException httpError(String body) {
        // A null body leaves the Response without a TypedInput, which is the body-less case
        // checked last above.
        Response response = new Response("http://localhost/user", 400, "Bad Request", Collections.emptyList(),
                body == null ? null : new TypedByteArray("application/json", body.getBytes()));
        return new SpiceException(RetrofitError.httpError(response.getUrl(), response, null, null));
    }
}
