/*
 * Handles the result of deleting a group. On failure the error handler runs and progress is
 * hidden. On success the event is tracked and the captured group is dissolved in the list adapter
 * before progress is hidden.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Group;

import com.octo.android.robospice.persistence.exception.SpiceException;

class HomeGroupDeletedCallback implements ResultCallback {
    final Group group;
    final HomeFragment fragment;

    HomeGroupDeletedCallback(HomeFragment fragment, Group group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onFailure(SpiceException exception) {
        this.fragment.spiceErrorHandler.handle(exception, this.fragment);
        this.fragment.hideProgress();
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.analyticsTracker.track("Group Deleted");
        // The adapter is updated from the Group held since the request was made; the server result
        // passed in is ignored.
        this.fragment.listAdapter.dissolveGroup(this.group);
        this.fragment.hideProgress();
    }
}
