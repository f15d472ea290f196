/*
 * Connects HomeFragment's views and click handlers to its inflated layout. bind looks up each view
 * by id with findRequiredView, which throws when the id is absent, and casts it into the matching
 * field. It also attaches debounced listeners to the setup and menu buttons. unbind clears the
 * three view fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import co.welsafen.emberlightandroid.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_list_emberlights, "field 'emberlightsListView'");
    target.emberlightsListView = finder.castView(view, R.id.home_list_emberlights, "field 'emberlightsListView'");
    view = finder.findRequiredView(source, R.id.home_button_setup_new_emberlights, "field 'setupNewEmberlightsButton' and method 'onSetupNewEmberlightsButtonClick'");
    target.setupNewEmberlightsButton = finder.castView(view, R.id.home_button_setup_new_emberlights, "field 'setupNewEmberlightsButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onSetupNewEmberlightsButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.home_view_flipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.home_view_flipper, "field 'viewFlipper'");
    // The menu button only gets a click handler; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.btn_menu, "method 'onMenuButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onMenuButtonClicked();
        }
      });
  }

  /**
   * Listeners set in bind stay on the views; only the fragment's references to them are dropped.
   */
  @Override public void unbind(T target) {
    target.emberlightsListView = null;
    target.setupNewEmberlightsButton = null;
    target.viewFlipper = null;
  }
}
