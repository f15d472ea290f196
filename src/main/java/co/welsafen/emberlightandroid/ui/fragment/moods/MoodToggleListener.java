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
    final DimState item;
    final WelsafenAdapter$ViewHolder holder;
    final WelsafenDevice listItem;

    MoodToggleListener(WelsafenAdapter adapter, DimState item, WelsafenAdapter$ViewHolder holder, WelsafenDevice listItem) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.listItem = listItem;
    }

    @Override
    public void onStateChanged(int position, boolean expanded) {

        // The indicator drawable is swapped only when the on/off state actually changes. A change
        // in position alone leaves the icon as it is.
        if (item.getOn() != expanded) {
            holder.toggleButton.setButtonDrawable(
                    adapter.indicatorDrawable(expanded));
        }

        // The position is stored as the dim level, and the same value is passed to onToggle as
        // dim.
        item.setDim(position);
        item.setOn(expanded);

        adapter.listener.onToggle(listItem, expanded, position);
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
