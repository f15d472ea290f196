/*
 * Reports the result of a group-creation request. On failure the error handler runs and progress
 * is hidden. On success the event is tracked, the structure is reloaded through loadStructure and
 * progress is hidden.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

class HomeGroupCreatedCallback implements ResultCallback<EmptyResponse> {
    final HomeFragment fragment;

    HomeGroupCreatedCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(SpiceException exception) {
        this.fragment.spiceErrorHandler.handle(exception, this.fragment);
        this.fragment.hideProgress();
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        this.fragment.analyticsTracker.track("Group Created");
        // The empty response is not read, so the new group reaches the list only through this
        // reload.
        this.fragment.loadStructure();
        this.fragment.hideProgress();
    }
}
