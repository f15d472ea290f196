/*
 * Callback for a RoboSpice request result: it is given either the failure exception or the typed
 * response.
 */
package co.welsafen.emberlightandroid.core;

import com.octo.android.robospice.persistence.exception.SpiceException;

public interface ResultCallback<RESPONSE> {

    void onFailure(SpiceException spiceException);

    void onSuccess(RESPONSE response);

}
