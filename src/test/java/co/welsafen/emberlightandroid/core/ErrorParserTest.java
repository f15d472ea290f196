/*
 * Checks that ErrorParser, built on a plain Gson, reads an ErrorResponse out of the JSON body of a
 * Retrofit HTTP failure wrapped in a SpiceException. It also checks that parseError returns null
 * when the failure carried no response at all.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;

import com.google.gson.Gson;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Collections;

import org.junit.Test;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ErrorParserTest {
    private final ErrorParser parser = new ErrorParser(new Gson());

    @Test
    public void readsStatusAndMessageFromTheErrorBody() {
        byte[] body = "{\"statusCode\":400,\"message\":\"user already exists\"}".getBytes();
        Response response = new Response("http://localhost/user/register", 400, "Bad Request",
                Collections.emptyList(), new TypedByteArray("application/json", body));
        // The body's statusCode and the HTTP status are both 400, so this case alone does not show
        // which of the two getStatusCode reads.
        RetrofitError error = RetrofitError.httpError(response.getUrl(), response, null, null);

        ErrorResponse parsed = parser.parseError(new SpiceException(error));

        assertEquals(400, parsed.getStatusCode());
        assertEquals("user already exists", parsed.getMessage());
    }

    @Test
    public void givesNullWithoutAResponse() {
        // A network error carries no Response and so has no body to read; parseError must then
        // return null rather than throw.
        RetrofitError error = RetrofitError.networkError("http://localhost/", new java.io.IOException());
        assertNull(parser.parseError(new SpiceException(error)));
    }
}
