/*
 * Click listener that opens manual SSID entry through the fragment's handler. The debouncing base
 * drops clicks that come before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterSsidClickListener extends DebouncingOnClickListener {
  final SelectWiFiFragment target;

  EnterSsidClickListener(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onEnterSSIDButtonClicked();
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;

}
