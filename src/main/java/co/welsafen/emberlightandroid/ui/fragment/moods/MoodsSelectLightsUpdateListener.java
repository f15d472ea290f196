/*
 * Callback for the save-mood request. It ignores the returned Mood and only moves the screen on
 * success. On failure it hands the SpiceException to the fragment's errorHandler, with the
 * fragment passed along.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Mood;

import com.octo.android.robospice.persistence.exception.SpiceException;

/**
 * Result of saving a mood. On success the screen goes back to the welcome list.
 */
class MoodsSelectLightsUpdateListener implements ResultCallback<Mood> {
    final MoodsSelectLightsFragment fragment;

    MoodsSelectLightsUpdateListener(MoodsSelectLightsFragment moodsSelectLightsFragment) {
        fragment = moodsSelectLightsFragment;
    }

    @Override
    public void onSuccess(Mood mood) {
        // Progress is hidden on both outcomes, so a failed save never leaves the spinner showing.
        fragment.hideProgress();
        // Navigation comes after hideProgress, the same order the create listener uses.
        fragment.postBackToWelcome();
    }

    @Override
    public void onFailure(SpiceException e) {
        fragment.hideProgress();
        fragment.errorHandler.handle(e, fragment);
    }
}
