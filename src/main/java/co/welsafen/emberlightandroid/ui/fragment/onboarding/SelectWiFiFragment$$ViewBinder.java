/*
 * Binds SelectWiFiFragment's views by resource id and attaches its text and click listeners;
 * unbind clears the view fields again. Each lookup goes through ButterKnife's findRequiredView,
 * which fails with the given description when the layout lacks that id. When a view backs both a
 * field and a listener, it is looked up once and that view is used for both.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;

public class SelectWiFiFragment$$ViewBinder<T extends SelectWiFiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView casts to the field's declared type, so a layout view of another class also
        // fails here with the same description.
        target.wifiListView = finder.castView(finder.findRequiredView(source, R.id.select_wifi_el_ssids, "field 'wifiListView'"), R.id.select_wifi_el_ssids, "field 'wifiListView'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.select_wifi_progress_bar, "field 'progressBar'"), R.id.select_wifi_progress_bar, "field 'progressBar'");
        View view = finder.findRequiredView(source, R.id.select_wifi_et_ssid, "field 'ssidEditText' and method 'onSsidChange'");
        target.ssidEditText = finder.castView(view, R.id.select_wifi_et_ssid, "field 'ssidEditText'");
        ((TextView)view).addTextChangedListener(new WifiSsidTextWatcher(this, target));
        target.passwordEditText = finder.castView(finder.findRequiredView(source, R.id.select_wifi_et_password, "field 'passwordEditText'"), R.id.select_wifi_et_password, "field 'passwordEditText'");
        view = finder.findRequiredView(source, R.id.select_wifi_btn_enter_ssid_manually, "field 'enterSSIDButton' and method 'onEnterSSIDButtonClicked'");
        target.enterSSIDButton = finder.castView(view, R.id.select_wifi_btn_enter_ssid_manually, "field 'enterSSIDButton'");
        view.setOnClickListener(new EnterSsidClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_wifi_btn_select_ssid_automatically, "field 'selectSsidButton' and method 'onSelectSSIDButtonClicked'");
        target.selectSsidButton = finder.castView(view, R.id.select_wifi_btn_select_ssid_automatically, "field 'selectSsidButton'");
        view.setOnClickListener(new SelectSsidClickListener(this, target));
        view = finder.findRequiredView(source, R.id.select_wifi_btn_connect_to_wifi, "field 'connectButton' and method 'onConnectToWiFiButtonClicked'");
        target.connectButton = finder.castView(view, R.id.select_wifi_btn_connect_to_wifi, "field 'connectButton'");
        view.setOnClickListener(new ConnectWiFiClickListener(this, target));
        ((View)finder.findRequiredView(source, R.id.select_wifi_button_close, "method 'onCloseButtonClicked'")).setOnClickListener(new SelectWiFiCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set during bind stay attached to their views.
        target.wifiListView = null;
        target.progressBar = null;
        target.ssidEditText = null;
        target.passwordEditText = null;
        target.enterSSIDButton = null;
        target.selectSsidButton = null;
        target.connectButton = null;
    }
}
