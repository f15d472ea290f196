/*
 * Debounced click listener that forwards a tap on the welcome screen's new-mood control to the
 * fragment, ignoring the clicked view.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoodsWelcomeNewMoodClickListener extends DebouncingOnClickListener {
  final MoodsWelcomeFragment$$ViewBinder binder;
  final MoodsWelcomeFragment fragment;

  MoodsWelcomeNewMoodClickListener(MoodsWelcomeFragment$$ViewBinder viewBinder, MoodsWelcomeFragment welcomeFragment) {
    binder = viewBinder;
    fragment = welcomeFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNewMood();
  }
}
