/*
 * Handles the outcome of creating a mood from the select-lights screen. Both paths first clear the
 * fragment's progress indicator. Success then leaves for the welcome screen, and failure passes
 * the SpiceException and the fragment to the fragment's errorHandler.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

/**
 * The MoodsResponse body is never read; success only clears progress and goes back to the welcome
 * screen.
 */
class MoodsSelectLightsCreateListener implements ResultCallback<MoodsResponse> {
    final MoodsSelectLightsFragment fragment;

    MoodsSelectLightsCreateListener(MoodsSelectLightsFragment moodsSelectLightsFragment) {
        fragment = moodsSelectLightsFragment;
    }

    @Override
    public void onSuccess(MoodsResponse result) {
        fragment.hideProgress();
        // Navigation runs only after hideProgress, so the indicator is already cleared when the
        // screen changes.
        fragment.postBackToWelcome();
    }

    @Override
    public void onFailure(SpiceException e) {
        // Progress is hidden before the error handler runs, as on the success path.
        fragment.hideProgress();
        fragment.errorHandler.handle(e, fragment);
    }
}
