package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

public interface MoodToggleCallback {
    /**
     * dim is the bar's dim level from MoodToggleListener. isToggled is the new on state.
     */
    void onToggle(WelsafenDevice device, boolean isToggled, int dim);
}
