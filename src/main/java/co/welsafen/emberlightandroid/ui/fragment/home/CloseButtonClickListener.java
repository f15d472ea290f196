/*
 * Sends a click on the close button to the fragment's oncloseButtonClicked. Butter Knife's
 * DebouncingOnClickListener drops a click that follows another too quickly.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
  final ChooseGroupFragment$$ViewBinder binder;
  final ChooseGroupFragment target;

  CloseButtonClickListener(ChooseGroupFragment$$ViewBinder binder, ChooseGroupFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.oncloseButtonClicked();
  }
}
