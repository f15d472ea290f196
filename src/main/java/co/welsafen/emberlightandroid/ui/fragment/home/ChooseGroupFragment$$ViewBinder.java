/*
 * Binds ChooseGroupFragment's list view and connects three views to its handlers: item clicks go
 * to onListViewItemClicked, and the close and create buttons go to their click methods. Unbinding
 * clears only the listView field.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import co.welsafen.emberlightandroid.R;

public class ChooseGroupFragment$$ViewBinder<T extends ChooseGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // This view must exist; it is both stored as a field and given the item click listener.
    view = finder.findRequiredView(source, R.id.choose_group_lv, "field 'listView' and method 'onListViewItemClicked'");
    target.listView = finder.castView(view, R.id.choose_group_lv, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onListViewItemClicked(parent, itemView, position, id);
        }
      });
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls the handler once.
    view = finder.findRequiredView(source, R.id.choose_group_button_close, "method 'oncloseButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.oncloseButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.choose_group_btn_create_new_group, "method 'onCreateNewGroupButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onCreateNewGroupButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listeners stay attached to the views.
    target.listView = null;
  }
}
