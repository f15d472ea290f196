/*
 * Shows a welcome or a wifi-change title and message. The choice comes from a boolean CHANGE_WIFI
 * in the effective arguments. The button tap posts a scan navigation event, carrying those
 * arguments, on the bus. injectDependencies fills loginPrefs and the bus through the app
 * component, and that must happen before onViewCreated, which dereferences loginPrefs. Each attach
 * also starts WelsafenInfoService.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.events.navigation.ScanNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.ScanScreen;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.service.WelsafenInfoService;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;

/**
 * Shows the welcome text, or the wifi change text when asked for.
 */
public class WelcomeScreenFragment extends BaseFragment {

  @Bind(R.id.welcome_tv_title) TextView titleTextView;
  @Bind(R.id.welcome_tv_message) TextView messageTextView;
  /**
   * This is set in onViewCreated and is true only when the arguments exist and hold CHANGE_WIFI as
   * true.
   */
  private boolean changeWifi;
  /**
   * It is package-private so the members injector can assign it, and it stays null until
   * injection.
   */
  LoginPrefs loginPrefs;

  public static WelcomeScreenFragment newInstance() {
    return new WelcomeScreenFragment();
  }

  /**
   * This stores the bundle as the standard fragment arguments, whereas newInstance leaves them
   * unset.
   */
  public static WelcomeScreenFragment newInstanceWithArguments(Bundle arguments) {
    WelcomeScreenFragment fragment = newInstance();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * This starts WelsafenInfoService on every attach. If the service is already running, Android
   * delivers the new start to the same service instead of creating another.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    context.startService(new Intent(context, WelsafenInfoService.class));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // loginPrefs must already be injected here. This runs on every view creation, so the call
    // repeats after the view is recreated.
    loginPrefs.markWelcomeShown();
    // Check if this is for a WiFi change
    changeWifi = getEffectiveArguments() != null && getEffectiveArguments().getBoolean("CHANGE_WIFI", false);
    // Set the content strings accordingly
    titleTextView.setText(changeWifi ? R.string.welcome_title_change_wifi : R.string.welcome_title_welcome);
    // For example, CHANGE_WIFI true gives welcome_title_change_wifi with
    // welcome_text_change_wifi_whats_next. Null arguments, or a missing or false key, give
    // welcome_title_welcome with welcome_text_welcome_whats_next.
    messageTextView.setText(changeWifi ? R.string.welcome_text_change_wifi_whats_next : R.string.welcome_text_welcome_whats_next);
  }

  /**
   * This looks up the app component from the context and has it fill this fragment's injected
   * fields.
   */
  @Override protected void injectDependencies(Context context) {
    WelsafenApp.getComponent(context).injectWelcomeScreenFragment(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_welcome_screen;
  }

  /**
   * The event carries the same effective arguments as extras, so a CHANGE_WIFI flag reaches
   * whoever handles the scan navigation. The bus must already be injected, or the post throws
   * NullPointerException.
   */
  @OnClick(R.id.welcome_btn_lets_do_this) void onLetsDoThisButtonClicked() {
    ScanNavigationEvent event = new ScanNavigationEvent(ScanScreen.GO_TO_SCAN_SCREEN);
    event.setExtras(getEffectiveArguments());
    bus.post(event);
  }
}
