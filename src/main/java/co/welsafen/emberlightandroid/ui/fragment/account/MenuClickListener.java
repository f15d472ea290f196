/*
 * Click listener for the menu button that calls AccountFragment.onMenuButtonClicked, which posts a
 * VisibilityEvent with SHOW; the base class debounces rapid repeat clicks.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener extends DebouncingOnClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment target;

  MenuClickListener(AccountFragment$$ViewBinder binder, AccountFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onMenuButtonClicked();
  }
}
