/*
 * Click listener that switches to SSID selection through the fragment's handler. The debouncing
 * base drops clicks that come before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSsidClickListener extends DebouncingOnClickListener {
  final SelectWiFiFragment target;

  SelectSsidClickListener(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onSelectSSIDButtonClicked();
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;

}
