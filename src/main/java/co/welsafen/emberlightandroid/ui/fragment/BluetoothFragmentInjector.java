/*
 * Fills every injected field of a BluetoothFragment from five providers given at construction: the
 * ones inherited from BaseFragment and SpiceFragment plus its own BluetoothStatus. injectMembers
 * casts its argument, so anything other than a BluetoothFragment fails with ClassCastException,
 * and a null fails with NullPointerException in injectFields.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothFragmentInjector implements MembersInjector {

    /**
     * As injectFields shows, this provider supplies analyticsTracker, and settingsProvider
     * supplies messenger.
     */
    private final Provider<AnalyticsTracker> appComponentProvider;
    private final Provider<SnackbarHelper> settingsProvider;
    private final Provider<Bus> busProvider;
    private final Provider<SpiceManager> spiceManagerProvider;
    private final Provider<BluetoothStatus> bluetoothAdapterProvider;

    public BluetoothFragmentInjector(Provider<AnalyticsTracker> appComponentProvider,
                                     Provider<SnackbarHelper> settingsProvider,
                                     Provider<Bus> busProvider,
                                     Provider<SpiceManager> spiceManagerProvider,
                                     Provider<BluetoothStatus> bluetoothAdapterProvider) {
        this.appComponentProvider = appComponentProvider;
        this.settingsProvider = settingsProvider;
        this.busProvider = busProvider;
        this.spiceManagerProvider = spiceManagerProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((BluetoothFragment) o);
    }

    /**
     * Calls get once on each provider per injection, so each field receives whatever instance its
     * provider returns at that moment.
     */
    public void injectFields(BluetoothFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.analyticsTracker = appComponentProvider.get();
        instance.messenger = settingsProvider.get();
        instance.bus = busProvider.get();
        instance.spiceManager = spiceManagerProvider.get();
        instance.bluetoothAdapter = bluetoothAdapterProvider.get();
    }

    /**
     * Sets only the BluetoothStatus field and leaves the inherited ones untouched.
     */
    public static void injectBluetoothAdapter(BluetoothFragment instance,
                                              Provider<BluetoothStatus> provider) {
        instance.bluetoothAdapter = provider.get();
    }
}
