/*
 * Click listener for the support link that calls AccountFragment.onSupportLinkClick, which opens
 * the support URL or shows an error snackbar when nothing can handle it; rapid repeat clicks are
 * debounced.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportLinkClickListener extends DebouncingOnClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment target;

  SupportLinkClickListener(AccountFragment$$ViewBinder binder, AccountFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onSupportLinkClick();
  }
}
