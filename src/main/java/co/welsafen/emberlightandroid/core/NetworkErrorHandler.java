/*
 * Turns each kind of request failure into a message shown on an ActionView. The four transport
 * cases each log an error and show a fixed string resource. A service error shows the message text
 * carried in the ErrorResponse and logs nothing. Every handler returns true.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.state.ActionView;

public class NetworkErrorHandler implements ErrorCallbacks {
    private static final String logTag = NetworkErrorHandler.class.getSimpleName();

    private ActionView messageDisplayer;

    /**
     * Rejects null at construction, so no handler has to check it later.
     */
    public NetworkErrorHandler(ActionView messageDisplayer) {
        if (messageDisplayer == null) {
            throw new IllegalArgumentException("messageDisplayer can't be null");
        }

        this.messageDisplayer = messageDisplayer;
    }

    @Override
    public boolean onNoNetwork() {
        Logger.e(logTag, "No network connection");
        messageDisplayer.showMessage(R.string.error_no_network_connection);
        return true;
    }

    @Override
    public boolean onTimeout() {
        Logger.e(logTag, "Timeout exception");
        messageDisplayer.showMessage(R.string.error_timeout_exception);
        return true;
    }

    @Override
    public boolean onNetworkError() {
        Logger.e(logTag, "Network exception");
        messageDisplayer.showMessage(R.string.error_network_exception);
        return true;
    }

    @Override
    public boolean onUnknownError() {
        Logger.e(logTag, "Unknown error");
        messageDisplayer.showMessage(R.string.error_unknown);
        return true;
    }

    @Override
    public boolean onServiceError(ErrorResponse errorResponse) {
        // errorResponse is dereferenced without a check, so it must not be null.
        messageDisplayer.showMessage(errorResponse.getMessage());
        return true;
    }
}
