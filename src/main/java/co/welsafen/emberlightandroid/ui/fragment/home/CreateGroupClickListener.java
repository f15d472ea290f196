/*
 * Sends a debounced click to the fragment's onCreateNewGroupButtonClicked. Butter Knife's
 * DebouncingOnClickListener drops a click that follows another too quickly.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupClickListener extends DebouncingOnClickListener {
  final ChooseGroupFragment$$ViewBinder binder;
  final ChooseGroupFragment target;

  CreateGroupClickListener(ChooseGroupFragment$$ViewBinder binder, ChooseGroupFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCreateNewGroupButtonClicked();
  }
}
