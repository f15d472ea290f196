/*
 * Forwards list item clicks to the ChooseGroupFragment, passing parent, view, position and row id
 * unchanged to onListViewItemClicked. The binder reference is kept alongside the target.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

class ChooseGroupItemClickListener implements AdapterView.OnItemClickListener {
  final ChooseGroupFragment$$ViewBinder binder;
  final ChooseGroupFragment target;

  ChooseGroupItemClickListener(ChooseGroupFragment$$ViewBinder binder, ChooseGroupFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onListViewItemClicked(parent, view, position, id);
  }
}
