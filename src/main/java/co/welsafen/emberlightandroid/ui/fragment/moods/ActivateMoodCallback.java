/*
 * Reports the answer to a request that turns a mood on back to MoodsWelcomeFragment, which creates
 * one per request in onMoodSelected after showing progress. Success records an analytics event and
 * shows a message; failure goes to the fragment's error handler.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Mood;

import com.octo.android.robospice.persistence.exception.SpiceException;

class ActivateMoodCallback implements ResultCallback {

    final MoodsWelcomeFragment fragment;
    final Mood mood;

    ActivateMoodCallback(MoodsWelcomeFragment fragment, Mood mood) {
        this.fragment = fragment;
        this.mood = mood;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.analyticsTracker.track("Mood initiated");
        fragment.hideProgress();
        // The mood's name fills the placeholder in the activated-mood string.
        String message = fragment.getString(R.string.moods_message_mood_activated, mood.getName());
        fragment.showMessage(message);
    }

    @Override
    public void onFailure(SpiceException e) {
        fragment.hideProgress();

        fragment.exceptionHandler.handle(e, fragment);
    }
}
