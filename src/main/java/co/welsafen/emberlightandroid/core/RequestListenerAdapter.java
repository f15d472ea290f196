/*
 * Adapts a RoboSpice RequestListener to a ResultCallback by passing failures and successes through
 * unchanged. Subclasses such as CallbackRequestListener call super.onRequestSuccess to reach the
 * callback before doing their own work.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

class RequestListenerAdapter<RESPONSE> implements RequestListener<RESPONSE> {

    private ResultCallback<RESPONSE> callback;

    public RequestListenerAdapter(ResultCallback<RESPONSE> callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        callback.onFailure(spiceException);
    }

    @Override
    public void onRequestSuccess(RESPONSE response) {
        callback.onSuccess(response);
    }

}
