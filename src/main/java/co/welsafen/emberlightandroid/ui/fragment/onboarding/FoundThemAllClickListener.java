/*
 * Click listener that reports "found them all" to the scan fragment. The debouncing base ignores
 * clicks that come before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoundThemAllClickListener extends DebouncingOnClickListener {
  final ScanFragment target;

  FoundThemAllClickListener(
      ScanFragment$$ViewBinder viewBinder,
      ScanFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onFoundThemAllButtonClicked();
  }

  final ScanFragment$$ViewBinder viewBinder;

}
