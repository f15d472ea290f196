/*
 * Click listener that closes the WiFi selection screen through the fragment's close handler. The
 * debouncing base ignores clicks that come before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectWiFiCloseClickListener extends DebouncingOnClickListener {
  final SelectWiFiFragment target;

  SelectWiFiCloseClickListener(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onCloseButtonClicked();
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;

}
