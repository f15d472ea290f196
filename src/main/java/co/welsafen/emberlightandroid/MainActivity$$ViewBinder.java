/*
 * Looks up the required menu and progress-bar views in the source by resource id, casts the menu
 * view to Menu, and stores both in the MainActivity's fields.
 */
package co.welsafen.emberlightandroid;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.ui.view.Menu;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBarOverlay'");
    target.progressBarOverlay = view;
  }

  /**
   * Clears both bound fields so the target no longer points at the old views.
   */
  @Override public void unbind(T target) {
    target.menu = null;
    target.progressBarOverlay = null;
  }
}
