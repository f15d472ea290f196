/*
 * Connects the select-lights screen to MoodsSelectLightsFragment. bind finds the list, save button
 * and title by id, casts them into the fragment's fields, and attaches click handlers that call
 * onSaveButtonClick and onCloseButtonClick. The close button gets only a handler and has no field.
 * unbind nulls the three fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class MoodsSelectLightsFragment$$ViewBinder<T extends MoodsSelectLightsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moods_select_lights_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.moods_select_lights_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.moods_select_lights_save, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = finder.castView(view, R.id.moods_select_lights_save, "field 'saveButton'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the first has been
    // handled, so a quick double tap on save calls onSaveButtonClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSaveButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.moods_select_lights_tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.moods_select_lights_tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.moods_select_lights_btn_close, "method 'onCloseButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCloseButtonClick();
        }
      });
  }

  /**
   * The click listeners stay on the views; only the fragment's field references are cleared.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.saveButton = null;
    target.titleTextView = null;
  }
}
