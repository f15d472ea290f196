package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.ui.view.ExpandStateListener;

/**
 * Handles a group row's slider: updates the group, its member devices and the visible child rows.
 */
class GroupSeekBarListener implements ExpandStateListener {
    final int groupPosition;
    final EmberlightsExpandableListAdapter adapter;
    final Group group;

    GroupSeekBarListener(EmberlightsExpandableListAdapter adapter, int groupPosition, Group group) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.group = group;
    }

    @Override
    public void setGroupExpanded(int dim, boolean expanded) {
        Logger.d(EmberlightsExpandableListAdapter.TAG, "Changing group: " + groupPosition);
        DimState deviceState = group.getState();
        deviceState.setDim(dim);
        deviceState.setOn(expanded);
        // Member models are updated before the visible rows, so a later rebind draws the same
        // values the sliders now show.
        adapter.applyStateToGroup(groupPosition, dim, expanded);
        adapter.notifyGroupChanged(dim, expanded, groupPosition);
        // The outside listener is told last, after the models and the child rows have been
        // updated.
        adapter.notifyGroupStateChanged(dim, expanded, groupPosition);
    }

    @Override
    public void refresh() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onGroupTrackingStarted(group);
    }

    @Override
    public void clear() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onGroupTrackingStopped(group);
    }
}
