/*
 * Declares the members-injection entry points for a set of fragments and one service. Calling
 * inject with an instance fills its @Inject members from SpiceModule plus whatever the parent
 * component provides.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.service.WelsafenInfoService;
import co.welsafen.emberlightandroid.ui.fragment.account.AccountFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.ChooseGroupFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntegrationsFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LoginFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.RegistrationFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsSelectLightsFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ConfigureDevicesFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ScanFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.SelectWiFiFragment;

import dagger.Subcomponent;

/**
 * As a subcomponent it is created from a parent component and adds SpiceModule's bindings to that
 * graph.
 */
@Subcomponent(modules = { SpiceModule.class })
public interface FragmentComponent {
    // Injection follows the declared parameter type, so a subclass of one of these types needs its
    // own inject method or its own @Inject fields stay unset.
    void inject(AccountFragment fragment);
    // The methods are independent of each other; a new fragment needs a matching inject method
    // here, or this component offers no way to inject it.
    void inject(ScanFragment fragment);
    void inject(SelectWiFiFragment fragment);
    void inject(ConfigureDevicesFragment fragment);
    void inject(MoodsWelcomeFragment fragment);
    void inject(MoodsSelectLightsFragment fragment);
    // Returns void and changes the passed object in place, so callers keep using their own
    // reference.
    void inject(HomeFragment fragment);
    void inject(RegistrationFragment fragment);
    void inject(ChooseGroupFragment fragment);
    void inject(LoginFragment fragment);
    void inject(IntegrationsFragment fragment);
    // The only target that is not a fragment; the service is injected through the same
    // subcomponent and so sees the same SpiceModule bindings as the fragments.
    void inject(WelsafenInfoService welsafenInfoService);
}
