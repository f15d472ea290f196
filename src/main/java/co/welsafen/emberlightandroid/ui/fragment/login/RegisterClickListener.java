/*
 * Sends a debounced tap on the landing page's register view to
 * LandingPageFragment.onRegisterButtonClicked.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final LandingPageFragment$$ViewBinder binder;
  final LandingPageFragment fragment;

  RegisterClickListener(LandingPageFragment$$ViewBinder binder, LandingPageFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class drops rapid repeat taps before this method runs.
   */
  @Override public void doClick(View p0) {
    fragment.onRegisterButtonClicked();
  }
}
