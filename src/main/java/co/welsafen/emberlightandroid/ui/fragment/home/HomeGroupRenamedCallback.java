/*
 * Applies a group rename after the server replies. On success the structure loader's session is
 * cleared, progress is hidden, the event is tracked and the captured group is renamed to newName
 * in the adapter. On failure the error handler runs and progress is hidden.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Group;

import com.octo.android.robospice.persistence.exception.SpiceException;

class HomeGroupRenamedCallback implements ResultCallback {
    final Group group;
    final HomeFragment fragment;
    final String newName;

    HomeGroupRenamedCallback(HomeFragment fragment, Group group, String newName) {
        this.fragment = fragment;
        this.group = group;
        this.newName = newName;
    }

    @Override
    public void onFailure(SpiceException exception) {
        this.fragment.spiceErrorHandler.handle(exception, this.fragment);
        this.fragment.hideProgress();
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.structureLoader.clearSession();
        this.fragment.hideProgress();
        this.fragment.analyticsTracker.track("Changed Group Name");
        // The adapter change comes last, after progress is hidden, and uses the name captured when
        // the request was sent.
        this.fragment.listAdapter.renameGroup(this.group, this.newName);
    }
}
