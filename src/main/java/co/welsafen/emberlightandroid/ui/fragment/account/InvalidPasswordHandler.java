/*
 * Error handler for a failed password change. It clears the password fields when the server
 * answers status 400 with the message "invalid password". It then always passes the error on to
 * NetworkErrorHandler's own handling and returns that result.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import co.welsafen.emberlightandroid.core.NetworkErrorHandler;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.state.ActionView;

class InvalidPasswordHandler extends NetworkErrorHandler {

    final PasswordChangeCallback callback;

    InvalidPasswordHandler(PasswordChangeCallback callback, ActionView view) {
        super(view);
        this.callback = callback;
    }

    @Override public boolean onServiceError(ErrorResponse errorResponse) {
        if (isInvalidPasswordError(errorResponse)) {
            callback.fragment.clearPasswordFields();
        }
        return super.onServiceError(errorResponse);
    }

    private boolean isInvalidPasswordError(ErrorResponse errorResponse) {
        // Both the status and the exact, case-sensitive message must match; any other error leaves
        // the fields as typed.
        return errorResponse != null && errorResponse.getStatusCode() == 400 &&
                errorResponse.getMessage().equals("invalid password");
    }
}
