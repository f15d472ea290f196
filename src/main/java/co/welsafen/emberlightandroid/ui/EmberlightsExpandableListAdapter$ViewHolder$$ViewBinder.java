/*
 * Fills and clears the four view fields of the list row holder for ButterKnife. bind looks up each
 * view by its id in the source and casts it to the field's type; the quoted field description goes
 * into the error raised when a required view is absent. unbind sets the same fields back to null,
 * so the holder stops referring to the row's views.
 */
package co.welsafen.emberlightandroid.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class EmberlightsExpandableListAdapter$ViewHolder$$ViewBinder<T extends EmberlightsExpandableListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emberlights_item_tb_expand_collapse, "field 'expandCollapseToggle'");
    target.expandCollapseToggle = finder.castView(view, R.id.emberlights_item_tb_expand_collapse, "field 'expandCollapseToggle'");
    view = finder.findRequiredView(source, R.id.emberlights_item_seekbar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.emberlights_item_seekbar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.emberlights_item_btn_popup, "field 'popupButton'");
    target.popupButton = finder.castView(view, R.id.emberlights_item_btn_popup, "field 'popupButton'");
    view = finder.findRequiredView(source, R.id.emberlights_item_tv_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.emberlights_item_tv_name, "field 'nameTextView'");
  }

  @Override
  public void unbind(T target) {
    target.expandCollapseToggle = null;
    target.seekBar = null;
    target.popupButton = null;
    target.nameTextView = null;
  }
}
