/*
 * Completes the create-group request made from ChooseGroupFragment. On success it tracks a
 * group-created event, hides progress and navigates home. On failure it hides progress and passes
 * the exception and fragment to the fragment's errorHandler; navigateHome is not called, so the
 * user stays where they are.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

class GroupCreateCallback implements ResultCallback<EmptyResponse> {

    final ChooseGroupFragment fragment;

    GroupCreateCallback(ChooseGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        fragment.analyticsTracker.track("Group Created");
        fragment.hideProgress();
        fragment.navigateHome();
    }

    @Override
    public void onFailure(SpiceException error) {
        fragment.hideProgress();
        fragment.errorHandler.handle(error, fragment);
    }
}
