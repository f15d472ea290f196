/*
 * Sends a debounced tap on the login screen's support link to LoginFragment.onSupportLinkClick.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder binder;
  final LoginFragment fragment;

  SupportClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class drops rapid repeat taps before this method runs.
   */
  @Override public void doClick(View p0) {
    fragment.onSupportLinkClick();
  }
}
