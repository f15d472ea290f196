/*
 * Turns a failed RoboSpice request into an ErrorResponse by reading the JSON body of the Retrofit
 * HTTP response and parsing it with the injected Gson. It returns null when the cause is not a
 * RetrofitError, or when there is no response or no body, so callers must handle null.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ErrorParser {

    private com.google.gson.Gson parser;

    public ErrorParser(com.google.gson.Gson parser) {
        this.parser = parser;
    }

    public ErrorResponse parseError(SpiceException spiceException){
        ErrorResponse errorResponse = null;
        Throwable cause = spiceException.getCause();
        if(cause instanceof RetrofitError){
            Response response = ((RetrofitError) cause).getResponse();
            if(response != null && response.getBody() != null){
                // The body must be a TypedByteArray, or this throws ClassCastException; its bytes
                // are decoded with the platform default charset.
                String json = new String(((TypedByteArray)response.getBody()).getBytes());
                errorResponse = parser.fromJson(json, ErrorResponse.class);
            }
        }
        return(errorResponse);
    }
}
