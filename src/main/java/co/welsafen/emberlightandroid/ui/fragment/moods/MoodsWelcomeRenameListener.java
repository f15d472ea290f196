/*
 * Callback for a mood rename on the welcome screen. On success it clears progress, puts the
 * returned Mood into the fragment's adapter and redraws the list. On failure it passes the
 * SpiceException and the fragment to exceptionHandler. It reads the fragment's fields directly
 * when a result arrives.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.Mood;

import com.octo.android.robospice.persistence.exception.SpiceException;

class MoodsWelcomeRenameListener implements ResultCallback<Mood> {
  final MoodsWelcomeFragment fragment;

  MoodsWelcomeRenameListener(MoodsWelcomeFragment welcomeFragment) {
    fragment = welcomeFragment;
  }

  @Override
  public void onSuccess(Mood result) {
    fragment.hideProgress();
    // The adapter's data must change before it is notified, or the list redraws stale rows.
    fragment.adapter.updateMood(result);
    fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public void onFailure(SpiceException e) {
    // Progress is hidden on failure too, before the handler reports the error.
    fragment.hideProgress();
    fragment.exceptionHandler.handle(e, fragment);
  }
}
