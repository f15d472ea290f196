/*
 * Handles a successful password-change request by first passing the response to the wrapped
 * ResultCallback and then storing it as the session through the repository's auth store. Failures
 * go straight to the callback through RequestListenerAdapter.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.ChangePasswordResponse;

class CallbackRequestListener extends RequestListenerAdapter {

    final ApiRepository repository;

    CallbackRequestListener(ApiRepository repository, ResultCallback resultCallback) {
        super(resultCallback);
        this.repository = repository;
    }

    @Override
    public void onRequestSuccess(Object result) {
        // A result that is not a ChangePasswordResponse throws ClassCastException.
        handleSuccess((ChangePasswordResponse) result);
    }

    public void handleSuccess(ChangePasswordResponse result) {
        super.onRequestSuccess(result);
        // Runs after the callback has been notified, so the callback cannot yet see the new
        // session.
        repository.authStore.setSession(result);
    }

}
