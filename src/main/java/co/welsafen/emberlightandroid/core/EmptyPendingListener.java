/*
 * No-op pending-request listener. PendingListenerBase.EMPTY holds an instance for callers that
 * need a listener but ignore results.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

final class EmptyPendingListener extends PendingListenerBase {

    /*
     * PendingListenerBase implementation
     */
    @Override
    public void onRequestNotFound() {
        // EMPTY
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        // EMPTY
    }

    @Override
    public void onRequestSuccess(Object result) {
        // EMPTY
    }
}
