/*
 * Click listener for the logout button that calls AccountFragment.onLogoutButtonClicked; the
 * debouncing base class drops repeated clicks in quick succession.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment target;

  LogoutClickListener(AccountFragment$$ViewBinder binder, AccountFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onLogoutButtonClicked();
  }
}
