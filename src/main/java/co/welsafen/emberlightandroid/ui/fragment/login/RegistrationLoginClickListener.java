/*
 * Sends a debounced tap on the registration screen's login view to
 * RegistrationFragment.onLoginButtonClicked.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistrationLoginClickListener extends DebouncingOnClickListener {
  final RegistrationFragment$$ViewBinder binder;
  final RegistrationFragment fragment;

  RegistrationLoginClickListener(RegistrationFragment$$ViewBinder binder, RegistrationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class filters out rapid repeat taps before calling this.
   */
  @Override public void doClick(View p0) {
    fragment.onLoginButtonClicked();
  }
}
