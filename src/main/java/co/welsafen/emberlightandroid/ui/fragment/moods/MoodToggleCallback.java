package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

public interface MoodToggleCallback {
    /**
     * dim is the row position from MoodToggleListener. isToggled is the new expanded (on) state.
     */
    void onToggle(WelsafenDevice device, boolean isToggled, int dim);
}
