/*
 * Click listener that closes the scan screen through the fragment's close handler. The debouncing
 * base drops clicks that come before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanCloseClickListener extends DebouncingOnClickListener {
  final ScanFragment target;

  ScanCloseClickListener(
      ScanFragment$$ViewBinder viewBinder,
      ScanFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onCloseButtonClicked();
  }

  final ScanFragment$$ViewBinder viewBinder;

}
