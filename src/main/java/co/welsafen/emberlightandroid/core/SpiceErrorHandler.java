/*
 * Classifies a RoboSpice failure and passes it to ErrorCallbacks in a fixed order. Each callback
 * that returns false lets the error fall through to the next one, and onUnknownError is the last
 * resort.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.net.SocketTimeoutException;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.state.ActionView;
import retrofit.RetrofitError;

public class SpiceErrorHandler {

    /*
     * Private attributes
     */
    private ErrorParser errorMapper;

    /*
     * Constructors
     */
    public SpiceErrorHandler(ErrorParser errorMapper) {
        this.errorMapper = errorMapper;
    }

    /*
 * Public API
 */
    public boolean handle(SpiceException e, ActionView actionView) {
        // A new NetworkErrorHandler wraps the given view for each call.
        final ErrorCallbacks callbacks = new NetworkErrorHandler(actionView);
        return dispatch(e, callbacks);
    }

    /**
     * For example, a RetrofitError network failure caused by SocketTimeoutException calls
     * onTimeout. If that returns false, onNetworkError runs, then onUnknownError. A non-network
     * RetrofitError that parses to no ErrorResponse goes straight to onUnknownError.
     */
    public boolean dispatch(SpiceException e, ErrorCallbacks callbacks) {
        boolean handled = false;
        if (e instanceof NoNetworkException) {
            handled = callbacks.onNoNetwork();
        } else {
            // The parsed error body is tried before the RetrofitError cause is inspected, so a
            // readable service error is never treated as a network error.
            final ErrorResponse failure = errorMapper.parseError(e);
            if (failure != null) {
                handled = callbacks.onServiceError(failure);
            } else if (e.getCause() instanceof RetrofitError) {
                final RetrofitError error = (RetrofitError) e.getCause();
                if (error.isNetworkError()) {
                    final Throwable networkError = error.getCause();
                    if (networkError instanceof SocketTimeoutException) {
                        handled = callbacks.onTimeout();
                    }
                    if (!handled) {
                        handled = callbacks.onNetworkError();
                    }
                }
            }
        }
        if (!handled) {
            handled = callbacks.onUnknownError();
        }
        return handled;
    }
}
