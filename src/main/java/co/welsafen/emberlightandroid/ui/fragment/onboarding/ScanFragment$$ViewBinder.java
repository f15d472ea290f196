/*
 * Connects the scan screen's layout to a ScanFragment instance. bind finds each view by id,
 * failing if any is missing, casts it into the matching target field, and attaches debounced click
 * listeners that call the fragment's handlers. unbind nulls the three view fields afterwards.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.welsafen.emberlightandroid.R;

public class ScanFragment$$ViewBinder<T extends ScanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scan_welsafen_counter, "field 'welsafenCounter'");
    target.welsafenCounter = finder.castView(view, R.id.scan_welsafen_counter, "field 'welsafenCounter'");
    // One lookup serves as both the stored field and the click target.
    view = finder.findRequiredView(source, R.id.scan_btn_found_them_all, "field 'foundThemAllButton' and method 'onFoundThemAllButtonClicked'");
    target.foundThemAllButton = finder.castView(view, R.id.scan_btn_found_them_all, "field 'foundThemAllButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFoundThemAllButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.scan_progress_dots, "field 'progressDots'");
    target.progressDots = finder.castView(view, R.id.scan_progress_dots, "field 'progressDots'");
    // The close button is only a click target and is not stored, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.scan_button_close, "method 'onCloseButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.welsafenCounter = null;
    target.foundThemAllButton = null;
    target.progressDots = null;
  }
}
