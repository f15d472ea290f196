package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText;

/**
 * Binds the fragment's views by resource id and wires their click and text-change callbacks.
 * findRequiredView fails when a view is missing from the layout.
 */
public class SelectWiFiFragment$$ViewBinder<T extends SelectWiFiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.wifiListView = (ExpandableListView)finder.castView((View)finder.findRequiredView(source, R.id.select_wifi_el_ssids, "field \'wifiListView\'"), R.id.select_wifi_el_ssids, "field \'wifiListView\'");
        target.progressBar = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.select_wifi_progress_bar, "field \'progressBar\'"), R.id.select_wifi_progress_bar, "field \'progressBar\'");
        // Each view that also gets a listener is looked up once and reused for both the field and
        // the listener.
        View view = (View)finder.findRequiredView(source, 2131624139, "field \'ssidEditText\' and method \'onSsidChange\'");
        target.ssidEditText = (WelsafenEditText)finder.castView(view, 2131624139, "field \'ssidEditText\'");
        ((TextView)view).addTextChangedListener(new WifiSsidTextWatcher(this, target));
        target.passwordEditText = (WelsafenEditText)finder.castView((View)finder.findRequiredView(source, R.id.select_wifi_et_password, "field \'passwordEditText\'"), R.id.select_wifi_et_password, "field \'passwordEditText\'");
        view = (View)finder.findRequiredView(source, 2131624141, "field \'enterSSIDButton\' and method \'onEnterSSIDButtonClicked\'");
        target.enterSSIDButton = (Button)finder.castView(view, 2131624141, "field \'enterSSIDButton\'");
        view.setOnClickListener(new EnterSsidClickListener(this, target));
        view = (View)finder.findRequiredView(source, 2131624142, "field \'selectSSSIDButton\' and method \'onSelectSSIDButtonClicked\'");
        target.selectSSSIDButton = (Button)finder.castView(view, 2131624142, "field \'selectSSSIDButton\'");
        view.setOnClickListener(new SelectSsidClickListener(this, target));
        view = (View)finder.findRequiredView(source, 2131624143, "field \'connectButton\' and method \'onConnectToWiFiButtonClicked\'");
        target.connectButton = (Button)finder.castView(view, 2131624143, "field \'connectButton\'");
        view.setOnClickListener(new ConnectWiFiClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131624136, "method \'onCloseButtonClicked\'")).setOnClickListener(new SelectWiFiCloseClickListener(this, target));
    }

    /**
     * Clears the bound view fields only. The listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.wifiListView = null;
        target.progressBar = null;
        target.ssidEditText = null;
        target.passwordEditText = null;
        target.enterSSIDButton = null;
        target.selectSSSIDButton = null;
        target.connectButton = null;
    }
}
