/*
 * Slider listener for a group row. A change is stored on the group, copied into each member
 * device, redrawn on the member rows now bound and then reported to the adapter's event listener.
 * Switching off or on is reported as a group event.
 */
package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.ui.view.OnStateChangedListener;

class GroupSeekBarListener implements OnStateChangedListener {
    final int groupPosition;
    final EmberlightsExpandableListAdapter adapter;
    final Group group;

    GroupSeekBarListener(EmberlightsExpandableListAdapter adapter, int groupPosition, Group group) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.group = group;
    }

    @Override
    public void onStateChanged(int dim, boolean on) {
        Logger.d(EmberlightsExpandableListAdapter.TAG, "Changing group: " + groupPosition);
        DimState groupState = group.getState();
        groupState.setDim(dim);
        groupState.setOn(on);
        // Devices are updated before the rows are redrawn, so rows bound later show the same state
        // as the redrawn ones.
        adapter.applyStateToGroup(groupPosition, dim, on);
        adapter.notifyGroupChanged(dim, on, groupPosition);
        adapter.notifyGroupStateChanged(dim, on, groupPosition);
    }

    @Override
    public void onTurnedOff() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onGroupTurnedOff(group);
    }

    @Override
    public void onTurnedOn() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onGroupTurnedOn(group);
    }
}
