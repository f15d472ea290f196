package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Routes text changes of the SSID field to SelectWiFiFragment.onSsidChange once the text has
 * changed; the before and on callbacks do nothing.
 */
class WifiSsidTextWatcher implements TextWatcher {
  final SelectWiFiFragment target;

  WifiSsidTextWatcher(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override public void afterTextChanged(Editable p0) {
    target.onSsidChange(p0);
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;
}
