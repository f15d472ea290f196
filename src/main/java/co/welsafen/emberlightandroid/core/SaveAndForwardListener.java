/*
 * Receives the outcome of a session refresh on behalf of another request. On success it stores the
 * new session and then resends the held request to the held listener. On failure it passes the
 * refresh error to that listener, and the held request is not sent again.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import co.welsafen.emberlightandroid.network.response.RefreshSessionResponse;

class SaveAndForwardListener implements RequestListener<RefreshSessionResponse> {
    final ApiRepository repository;
    /**
     * Raw types, since the held request and listener may have any result type.
     */
    final RequestListener listener;
    final SpiceRequest request;

    SaveAndForwardListener(ApiRepository repository, RequestListener listener, SpiceRequest request) {
        this.repository = repository;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onRequestSuccess(RefreshSessionResponse result) {
        handleResult(result);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        listener.onRequestFailure(spiceException);
    }

    public void handleResult(RefreshSessionResponse authResponse) {
        // The session is stored before the replay is queued; the replay again goes through
        // executeRequest and its retry wrapper.
        repository.authStore.setSession(authResponse);
        repository.executeRequest(request, listener);
    }
}
