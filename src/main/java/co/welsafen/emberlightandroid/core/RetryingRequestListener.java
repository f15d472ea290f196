/*
 * Sits between RoboSpice and a request's real listener. Successes and most failures pass straight
 * through. A failure that ApiRepository judges to be a 401 instead starts a session refresh
 * followed by a replay of the same request.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

class RetryingRequestListener<RESULT> implements RequestListener<RESULT> {
    final ApiRepository repository;
    final RequestListener<RESULT> listener;
    final SpiceRequest<RESULT> request;

    RetryingRequestListener(ApiRepository repository, SpiceRequest<RESULT> request, RequestListener<RESULT> listener) {
        this.repository = repository;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        // The failure is not forwarded in this branch; listener hears only the outcome of the
        // refresh and the replay.
        if (repository.isUnauthorized(spiceException)) {
            // Uses the refresh token currently stored in the session. The original listener is carried
            // along, so it receives the replay's result.
            repository.refreshThenExecute(repository.authStore.getRefreshToken(), request, listener);
        }
        else {
            // Failures that are not 401, including ones whose error can't be parsed, reach the
            // listener unchanged.
            listener.onRequestFailure(spiceException);
        }
    }

    @Override
    public void onRequestSuccess(RESULT result) {
        listener.onRequestSuccess(result);
    }
}
