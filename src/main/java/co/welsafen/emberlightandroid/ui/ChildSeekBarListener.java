/*
 * Slider listener for a single device row. It writes the new on state and dim into the device's
 * stored state, then reports the change, and any switch off or on, through the adapter's event
 * listener.
 */
package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.view.OnStateChangedListener;

class ChildSeekBarListener implements OnStateChangedListener {
    final EmberlightsExpandableListAdapter adapter;
    final WelsafenDevice child;

    ChildSeekBarListener(EmberlightsExpandableListAdapter adapter,
                                 WelsafenDevice child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onStateChanged(int dim, boolean on) {
        // The model is updated first, so a later rebind of the row shows these values.
        DimState deviceState = child.getState();
        deviceState.setOn(on);
        deviceState.setDim(dim);
        adapter.notifyChildChanged(dim, on, child);
    }

    @Override
    public void onTurnedOff() {
        // With no event listener set, the switch event is dropped.
        if (adapter.changeListener == null) return;
        adapter.changeListener.onChildTurnedOff(child);
    }

    @Override
    public void onTurnedOn() {
        if (adapter.changeListener == null) return;
        adapter.changeListener.onChildTurnedOn(child);
    }
}
