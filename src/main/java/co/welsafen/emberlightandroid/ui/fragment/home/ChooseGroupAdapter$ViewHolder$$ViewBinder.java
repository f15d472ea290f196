/*
 * Wires a ChooseGroupAdapter$ViewHolder to its row layout by finding the name TextView and
 * clearing it again on unbind.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import co.welsafen.emberlightandroid.R;

public class ChooseGroupAdapter$ViewHolder$$ViewBinder<T extends ChooseGroupAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // findRequiredView throws if the row has no view with this id, so a layout missing it fails as
    // soon as it is bound.
    target.nameTextView = finder.castView(finder.findRequiredView(source, R.id.item_list_tv_name, "field 'nameTextView'"), R.id.item_list_tv_name, "field 'nameTextView'");
  }

  @Override public void unbind(T target) {
    target.nameTextView = null;
  }
}
