/*
 * Applies a device rename once the server confirms it. On success the structure loader's session
 * is cleared, progress is hidden, the event is tracked and the adapter entry is given newName. On
 * failure only the error handler runs.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import com.octo.android.robospice.persistence.exception.SpiceException;

import retrofit.client.Response;

class HomeDeviceRenamedCallback implements ResultCallback<Response> {
    final WelsafenDevice device;
    final HomeFragment fragment;
    final String newName;

    HomeDeviceRenamedCallback(HomeFragment fragment, WelsafenDevice device, String newName) {
        this.fragment = fragment;
        this.device = device;
        this.newName = newName;
    }

    @Override
    public void onFailure(SpiceException exception) {
        this.fragment.spiceErrorHandler.handle(exception, this.fragment);
    }

    /**
     * The Response body is never read; newName is the value captured in the constructor when the
     * rename was requested.
     */
    @Override
    public void onSuccess(Response response) {
        this.fragment.structureLoader.clearSession();
        this.fragment.hideProgress();
        this.fragment.analyticsTracker.track("Changed Device Name");
        this.fragment.listAdapter.renameChild(this.device, this.newName);
    }
}
