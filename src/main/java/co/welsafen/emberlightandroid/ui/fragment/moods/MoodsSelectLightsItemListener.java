package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

/**
 * Passes each light's toggle, with its new on state and dim level, on to the fragment.
 */
final class MoodsSelectLightsItemListener implements MoodToggleCallback {
    private final MoodsSelectLightsFragment fragment;

    private MoodsSelectLightsItemListener(MoodsSelectLightsFragment fragment) {
        this.fragment = fragment;
    }

    public static MoodToggleCallback create(MoodsSelectLightsFragment fragment) {
        return new MoodsSelectLightsItemListener(fragment);
    }

    @Override
    public void onToggle(WelsafenDevice device, boolean on, int dim) {
        fragment.onLightToggled(device, on, dim);
    }
}
