/*
 * Click listener for the select-lights save button: the debouncing base class suppresses rapid
 * repeat taps, and doClick then forwards one call to the fragment's save handler.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoodsSelectLightsSaveClickListener extends DebouncingOnClickListener {
    final MoodsSelectLightsFragment$$ViewBinder binder;
    final MoodsSelectLightsFragment fragment;

    MoodsSelectLightsSaveClickListener(MoodsSelectLightsFragment$$ViewBinder viewBinder, MoodsSelectLightsFragment moodsSelectLightsFragment) {
        binder = viewBinder;
        fragment = moodsSelectLightsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSaveButtonClick();
    }
}
