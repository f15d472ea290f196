package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.view.ExpandStateListener;

/**
 * Writes slider changes on a device row into that device's model and reports them.
 */
class ChildSeekBarListener implements ExpandStateListener {
    final EmberlightsExpandableListAdapter adapter;
    final WelsafenDevice child;

    ChildSeekBarListener(EmberlightsExpandableListAdapter adapter,
                                 WelsafenDevice child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void setGroupExpanded(int dim, boolean expanded) {
        DimState deviceState = child.getState();
        // The expanded flag is stored as the device's on state.
        deviceState.setOn(expanded);
        deviceState.setDim(dim);
        adapter.notifyChildChanged(dim, expanded, child);
    }

    @Override
    public void refresh() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onChildTrackingStarted(child);
    }

    @Override
    public void clear() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onChildTrackingStopped(child);
    }
}
