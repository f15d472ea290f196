/*
 * Sends a debounced tap on the registration screen's support link to
 * RegistrationFragment.onSupportLinkClick.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistrationSupportClickListener extends DebouncingOnClickListener {
  final RegistrationFragment$$ViewBinder binder;
  final RegistrationFragment fragment;

  RegistrationSupportClickListener(RegistrationFragment$$ViewBinder binder, RegistrationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class filters out rapid repeat taps before calling this.
   */
  @Override public void doClick(View p0) {
    fragment.onSupportLinkClick();
  }
}
