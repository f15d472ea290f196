/*
 * Click listener that calls the fragment's connect-to-WiFi handler. The ButterKnife debouncing
 * base ignores clicks that arrive before the previous click's re-enable has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConnectWiFiClickListener extends DebouncingOnClickListener {
  final SelectWiFiFragment target;

  ConnectWiFiClickListener(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onConnectToWiFiButtonClicked();
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;

}
