/*
 * Completes an add-device-to-group request for ChooseGroupFragment. On success it records an
 * analytics event, hides the progress indicator and returns home, ignoring the response. On
 * failure it hides progress and passes the exception, with the fragment, to its errorHandler.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;

import com.octo.android.robospice.persistence.exception.SpiceException;

class DeviceAddCallback implements ResultCallback {

    final ChooseGroupFragment fragment;

    DeviceAddCallback(ChooseGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        fragment.analyticsTracker.track("Device Added To Group");
        fragment.hideProgress();
        fragment.navigateHome();
    }

    @Override
    public void onFailure(SpiceException error) {
        fragment.hideProgress();
        fragment.errorHandler.handle(error, fragment);
    }
}
