/*
 * Fills a MoodsWizardFragment's four fields from Dagger providers: the three base-fragment members
 * plus the keyboard helper that both button handlers call.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

public final class MoodsWizardFragmentInjector implements MembersInjector<MoodsWizardFragment> {

    private final Provider<AnalyticsTracker> presenterProvider;
    private final Provider<SnackbarHelper> snackbarHelperProvider;
    private final Provider<Bus> busProvider;
    private final Provider<KeyboardHelper> keyboardHelperProvider;

    public MoodsWizardFragmentInjector(Provider<AnalyticsTracker> presenterProvider,
            Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider,
            Provider<KeyboardHelper> keyboardHelperProvider) {
        // These asserts are active only when assertions are enabled; otherwise a null provider
        // shows up later as a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert snackbarHelperProvider != null;
        this.snackbarHelperProvider = snackbarHelperProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert keyboardHelperProvider != null;
        this.keyboardHelperProvider = keyboardHelperProvider;
    }

    /**
     * Static factory taking the constructor's parameters in the same order, returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<MoodsWizardFragment> create(Provider<AnalyticsTracker> presenterProvider,
            Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider,
            Provider<KeyboardHelper> keyboardHelperProvider) {
        return new MoodsWizardFragmentInjector(presenterProvider, snackbarHelperProvider, busProvider,
                keyboardHelperProvider);
    }

    @Override
    public void injectMembers(MoodsWizardFragment fragment) {
        // Rejects a null fragment with a message before touching any provider.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, in field order.
        fragment.analyticsTracker = presenterProvider.get();
        fragment.messenger = snackbarHelperProvider.get();
        fragment.bus = busProvider.get();
        // Needed before either wizard button is clicked, since both handlers call hideKeyboard
        // first.
        fragment.keyboardHelper = keyboardHelperProvider.get();
    }
}
