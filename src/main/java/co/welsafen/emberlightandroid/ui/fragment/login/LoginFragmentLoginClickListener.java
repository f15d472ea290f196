/*
 * Sends a debounced tap on the login screen's login view to LoginFragment.onLoginButtonClicked.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFragmentLoginClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder binder;
  final LoginFragment fragment;

  LoginFragmentLoginClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class drops rapid repeat taps before this runs.
   */
  @Override public void doClick(View p0) {
    fragment.onLoginButtonClicked();
  }
}
