/*
 * Shows lights as rows with a name, an on/off indicator and a dim bar, all built from each
 * device's DimState. Each bind detaches the bar's old listener, writes the state into the views,
 * and then attaches a fresh MoodToggleListener that holds this adapter, the state, the holder and
 * the device. The listener field keeps the MoodToggleCallback passed at construction.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.adapter.ViewHolderAdapter;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import java.util.List;

public class WelsafenAdapter extends ViewHolderAdapter<WelsafenDevice, WelsafenAdapter$ViewHolder> {

    final MoodToggleCallback listener;

    public WelsafenAdapter(List<WelsafenDevice> welsafenDevices, MoodToggleCallback listener) {
        super(welsafenDevices);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moods_welsafen;
    }

    @Override
    protected WelsafenAdapter$ViewHolder createViewHolder() {
        return new WelsafenAdapter$ViewHolder(this);
    }

    @Override
    protected void bindViewHolder(Context context, WelsafenAdapter$ViewHolder holder, WelsafenDevice welsafenDevice) {
        holder.nameTextView.setText(welsafenDevice.getName());
        // A reused row still holds the listener of the device it showed before, which the bar
        // would tell about the new values set below.
        holder.seekBar.setOnStateChangedListener(null);
        DimState state = welsafenDevice.getState();
        holder.toggleButton.setButtonDrawable(indicatorDrawable(state.getOn()));
        holder.seekBar.setProgress(state.getDim());
        holder.seekBar.setWelsafenOn(state.getOn());
        holder.seekBar.setOnStateChangedListener(new MoodToggleListener(this, state, holder, welsafenDevice));
    }

    /**
     * true maps to the selected indicator and false to the empty one, so the toggle's look follows
     * the light's on state.
     */
    int indicatorDrawable(boolean show) {
        return show ? R.drawable.group_indicator_selected : R.drawable.group_indicator_empty;
    }

}
