/*
 * Connects a light row's views to WelsafenAdapter$ViewHolder. bind finds the toggle button, name
 * text and seek bar by id inside source and casts each one to its field type, failing with the
 * quoted field description if a view is missing. unbind nulls the three fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class WelsafenAdapter$ViewHolder$$ViewBinder<T extends WelsafenAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mood_welsafen_tb, "field 'toggleButton'");
    target.toggleButton = finder.castView(view, R.id.item_mood_welsafen_tb, "field 'toggleButton'");
    view = finder.findRequiredView(source, R.id.item_mood_welsafen_tv_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.item_mood_welsafen_tv_name, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.item_mood_welsafen_seekbar, "field 'seekBar'");
    // The cast target is the custom WelsafenSeekBar, so the row layout must use that view at this
    // id.
    target.seekBar = finder.castView(view, R.id.item_mood_welsafen_seekbar, "field 'seekBar'");
  }

  @Override public void unbind(T target) {
    target.toggleButton = null;
    target.nameTextView = null;
    target.seekBar = null;
  }
}
