/*
 * Click listener for the save button that calls AccountFragment.onSaveChangesButtonClick with the
 * clicked view. The finder casts that view to the method's Button parameter and fails with a
 * message naming the method if the view is not a Button.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class SaveChangesClickListener extends DebouncingOnClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment target;
  final Finder finder;

  SaveChangesClickListener(AccountFragment$$ViewBinder binder, AccountFragment target, Finder finder) {
    super();
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  @Override
  public void doClick(View p0) {
    target.onSaveChangesButtonClick(finder.castParam(p0, "doClick", 0, "onSaveChangesButtonClick", 0));
  }
}
