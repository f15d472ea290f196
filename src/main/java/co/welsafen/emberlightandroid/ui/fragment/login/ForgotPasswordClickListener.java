/*
 * Sends a debounced tap on the forgot-password view to
 * LoginFragment.onForgotPasswordButtonClicked.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder binder;
  final LoginFragment fragment;

  ForgotPasswordClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class drops rapid repeat taps before this method runs.
   */
  @Override public void doClick(View p0) {
    fragment.onForgotPasswordButtonClicked();
  }
}
