/*
 * Click listener for the select-lights close button: the debouncing base class drops rapid repeat
 * taps, and doClick then forwards the tap to the fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoodsSelectLightsCloseClickListener extends DebouncingOnClickListener {
    final MoodsSelectLightsFragment$$ViewBinder binder;
    final MoodsSelectLightsFragment fragment;

    MoodsSelectLightsCloseClickListener(MoodsSelectLightsFragment$$ViewBinder viewBinder, MoodsSelectLightsFragment moodsSelectLightsFragment) {
        binder = viewBinder;
        fragment = moodsSelectLightsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCloseButtonClick();
    }
}
