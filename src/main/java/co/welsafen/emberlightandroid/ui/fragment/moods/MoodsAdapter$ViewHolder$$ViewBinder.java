/*
 * Wires a mood row's views into a MoodsAdapter$ViewHolder. bind finds the root, name text and
 * popup button inside source by id and stores them in the holder. unbind clears those fields.
 * findRequiredView fails with the quoted field description when an id is absent.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class MoodsAdapter$ViewHolder$$ViewBinder<T extends MoodsAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mood_root, "field 'root'");
    // root is declared as a plain View, so unlike the other two it needs no cast.
    target.root = view;
    view = finder.findRequiredView(source, R.id.item_mood_tv_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.item_mood_tv_name, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.item_mood_btn_popup, "field 'popupButton'");
    target.popupButton = finder.castView(view, R.id.item_mood_btn_popup, "field 'popupButton'");
  }

  @Override public void unbind(T target) {
    target.root = null;
    target.nameTextView = null;
    target.popupButton = null;
  }
}
