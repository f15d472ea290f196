package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.view.OnStateChangedListener;

/**
 * Keeps one DimState in step with a device row's expand state and forwards each change to the
 * adapter's listener.
 */
class MoodToggleListener implements OnStateChangedListener {

    final WelsafenAdapter adapter;
    final DimState state;
    final WelsafenAdapter$ViewHolder holder;
    final WelsafenDevice device;

    MoodToggleListener(WelsafenAdapter adapter, DimState state, WelsafenAdapter$ViewHolder holder, WelsafenDevice device) {
        this.adapter = adapter;
        this.state = state;
        this.holder = holder;
        this.device = device;
    }

    @Override
    public void onStateChanged(int dim, boolean on) {

        // The indicator drawable is swapped only when the on/off state actually changes. A change
        // in dim level alone leaves the icon as it is.
        if (state.getOn() != on) {
            holder.toggleButton.setButtonDrawable(
                    adapter.indicatorDrawable(on));
        }

        state.setDim(dim);
        state.setOn(on);

        adapter.listener.onToggle(device, on, dim);
    }

    @Override
    public void onTurnedOn() {
        //NO-OP
    }

    @Override
    public void onTurnedOff() {
        //NO-OP
    }
}
