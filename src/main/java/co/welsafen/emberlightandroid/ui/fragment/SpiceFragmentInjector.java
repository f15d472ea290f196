/*
 * Fills the three BaseFragment fields and the SpiceManager of a SpiceFragment from four providers
 * given at construction. It matches BluetoothFragmentInjector minus the BluetoothStatus field, so
 * both must change when a field is added to BaseFragment or SpiceFragment.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpiceFragmentInjector implements MembersInjector {

    private final Provider<AnalyticsTracker> appComponentProvider;
    private final Provider<SnackbarHelper> settingsProvider;
    private final Provider<Bus> busProvider;
    private final Provider<SpiceManager> spiceManagerProvider;

    public SpiceFragmentInjector(Provider<AnalyticsTracker> appComponentProvider,
                                 Provider<SnackbarHelper> settingsProvider,
                                 Provider<Bus> busProvider,
                                 Provider<SpiceManager> spiceManagerProvider) {
        this.appComponentProvider = appComponentProvider;
        this.settingsProvider = settingsProvider;
        this.busProvider = busProvider;
        this.spiceManagerProvider = spiceManagerProvider;
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((SpiceFragment) o);
    }

    /**
     * Throws before touching any field when the instance is null; otherwise it calls each
     * provider's get once.
     */
    public void injectFields(SpiceFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.analyticsTracker = appComponentProvider.get();
        instance.messenger = settingsProvider.get();
        instance.bus = busProvider.get();
        instance.spiceManager = spiceManagerProvider.get();
    }

    /**
     * Replaces only spiceManager; the other fields keep their values.
     */
    public static void injectSpiceManager(SpiceFragment instance,
                                          Provider<SpiceManager> provider) {
        instance.spiceManager = provider.get();
    }
}
