/*
 * Base type for RoboSpice pending-request listeners, with a shared no-op instance in EMPTY.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.request.listener.PendingRequestListener;

public abstract class PendingListenerBase<RESULT> implements PendingRequestListener<RESULT> {

    /*
     * Public attributes
     */
    public static PendingListenerBase EMPTY = new EmptyPendingListener();
}
