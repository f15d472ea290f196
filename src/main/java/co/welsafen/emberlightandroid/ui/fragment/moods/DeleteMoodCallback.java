/*
 * Applies the answer to a delete request made by MoodsWelcomeFragment.deleteMood. On both success
 * and failure the progress indicator comes down first.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Mood;

import com.octo.android.robospice.persistence.exception.SpiceException;

class DeleteMoodCallback implements ResultCallback {

    final MoodsWelcomeFragment fragment;
    final Mood mood;

    DeleteMoodCallback(MoodsWelcomeFragment fragment, Mood mood) {
        this.fragment = fragment;
        this.mood = mood;
    }

    @Override
    public void onSuccess(Object result) {

        fragment.hideProgress();

        // Only the local list changes on success and nothing is reloaded. When the last mood goes,
        // the count of 0 switches the flipper to the empty page.
        fragment.adapter.removeItem(mood);
        fragment.adapter.notifyDataSetChanged();

        if (fragment.adapter.getCount() == 0) {
            fragment.showEmptyState();
        }
    }

    @Override
    public void onFailure(SpiceException e) {
        fragment.hideProgress();

        fragment.exceptionHandler.handle(e, fragment);
    }
}
