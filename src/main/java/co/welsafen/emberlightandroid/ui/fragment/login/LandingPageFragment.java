/*
 * Shows the first account screen, where two buttons each pass a navigation target to navigate: one
 * for registration and one for login.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.content.Context;

import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;

public class LandingPageFragment extends BaseFragment {

    public static LandingPageFragment newInstance() {
        return new LandingPageFragment();
    }

    /**
     * The inflated layout must contain landing_btn_register and landing_btn_login, because the
     * view binder requires both ids and fails if either is missing.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_landing_page;
    }

    @OnClick(R.id.landing_btn_register)
    public void onRegisterButtonClicked() {
        // Neither click handler hides a keyboard or checks state; each only hands its target to
        // navigate.
        navigate(AccountScreen.GO_TO_REGISTRATION_PAGE);
    }

    @OnClick(R.id.landing_btn_login)
    public void onLoginButtonClicked() {
        navigate(AccountScreen.GO_TO_LOGIN_PAGE);
    }

    /**
     * Injects from the app-level component directly, while the login and registration screens
     * inject through fragmentComponent().
     */
    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).injectLandingPageFragment(this);
    }

}
