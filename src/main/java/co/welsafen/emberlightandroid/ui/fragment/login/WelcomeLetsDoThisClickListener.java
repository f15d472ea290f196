/*
 * Sends a debounced tap on the welcome screen's lets-do-this button to
 * WelcomeScreenFragment.onLetsDoThisButtonClicked.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeLetsDoThisClickListener extends DebouncingOnClickListener {
  final WelcomeScreenFragment$$ViewBinder binder;
  final WelcomeScreenFragment fragment;

  WelcomeLetsDoThisClickListener(WelcomeScreenFragment$$ViewBinder binder,
      WelcomeScreenFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class filters out rapid repeat taps before calling this.
   */
  @Override public void doClick(View p0) {
    fragment.onLetsDoThisButtonClicked();
  }
}
