/*
 * Registered by the adapter for each bound child row. When a group slider moves, it sets that
 * row's slider to the group's on state and dim without touching the model.
 */
package co.welsafen.emberlightandroid.ui;

final class HolderSeekBarListener implements WelsafenStateListener {
    public static WelsafenStateListener create(EmberlightsExpandableListAdapter.ViewHolder holder) {
        return new HolderSeekBarListener(holder);
    }

    private final EmberlightsExpandableListAdapter.ViewHolder holder;

    private HolderSeekBarListener(EmberlightsExpandableListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStateChanged(boolean on, int dim) {
        EmberlightsExpandableListAdapter.applyWelsafenState(holder, on, dim);
    }
}
