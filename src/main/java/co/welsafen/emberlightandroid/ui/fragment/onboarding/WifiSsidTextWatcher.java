/*
 * Text watcher built with a SelectWiFiFragment view binder and its fragment. Only afterTextChanged
 * is overridden, and it passes the Editable itself, not a copy, so the fragment sees the field's
 * contents as they are.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.text.Editable;

import co.welsafen.emberlightandroid.core.SimpleTextWatcher;

/**
 * Routes text changes of the SSID field to SelectWiFiFragment.onSsidChange once the text has
 * changed.
 */
class WifiSsidTextWatcher extends SimpleTextWatcher {
  final SelectWiFiFragment target;

  WifiSsidTextWatcher(
      SelectWiFiFragment$$ViewBinder viewBinder,
      SelectWiFiFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void afterTextChanged(Editable p0) {
    target.onSsidChange(p0);
  }

  final SelectWiFiFragment$$ViewBinder viewBinder;
}
