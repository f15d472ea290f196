/*
 * Dagger members injector for MoodsSelectLightsFragment. It holds one Provider per dependency, and
 * on each injection it asks every provider for an instance and writes it into the matching
 * fragment field. Callers obtain it through the static create factory. injectMembers is the
 * untyped entry point, and it casts and delegates to injectFragment. The spice manager is the one
 * dependency set through SpiceFragmentInjector's helper instead of a direct field write.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.EntryCopier;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * Fills the fragment's fields from providers. Each field is paired by type: AnalyticsTracker to
 * analyticsTracker, SnackbarHelper to messenger, and so on down injectFragment.
 */
public final class MoodsSelectLightsFragmentInjector implements MembersInjector {
    /**
     * Providers are held rather than instances, so each injection calls get() again. Whether that
     * returns a new or a shared object depends on each provider's scope.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<SnackbarHelper> snackbarHelperProvider;
    private final Provider<Bus> busProvider;
    private final Provider<SpiceManager> spiceManagerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SpiceErrorHandler> spiceErrorHandlerProvider;
    private final Provider<EntryCopier> entryCopierProvider;
    private final Provider<ValueLookup> valueLookupProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;

    public MoodsSelectLightsFragmentInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SpiceErrorHandler> spiceErrorHandlerProvider, Provider<EntryCopier> entryCopierProvider, Provider<ValueLookup> valueLookupProvider, Provider<ApiRepository> apiRepositoryProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // as is and fails later with a NullPointerException when injection calls get() on it.
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert snackbarHelperProvider != null;
        this.snackbarHelperProvider = snackbarHelperProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert spiceManagerProvider != null;
        this.spiceManagerProvider = spiceManagerProvider;
        assert sessionRepositoryProvider != null;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        assert spiceErrorHandlerProvider != null;
        this.spiceErrorHandlerProvider = spiceErrorHandlerProvider;
        assert entryCopierProvider != null;
        this.entryCopierProvider = entryCopierProvider;
        assert valueLookupProvider != null;
        this.valueLookupProvider = valueLookupProvider;
        assert apiRepositoryProvider != null;
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static MembersInjector<MoodsSelectLightsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SpiceErrorHandler> spiceErrorHandlerProvider, Provider<EntryCopier> entryCopierProvider, Provider<ValueLookup> valueLookupProvider, Provider<ApiRepository> apiRepositoryProvider) {
        return new MoodsSelectLightsFragmentInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, spiceManagerProvider, sessionRepositoryProvider, spiceErrorHandlerProvider, entryCopierProvider, valueLookupProvider, apiRepositoryProvider);
    }

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not a MoodsSelectLightsFragment fails here with ClassCastException.
        // A null argument passes the cast and is rejected by injectFragment.
        MoodsSelectLightsFragment moodsSelectLightsFragment = (MoodsSelectLightsFragment) obj;
        injectFragment(moodsSelectLightsFragment);
    }

    public void injectFragment(MoodsSelectLightsFragment instance) {
        // Null is rejected explicitly, with a message, instead of letting the first field write
        // throw a bare NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are filled in this fixed order, one get() per provider per call. If a
            // provider throws, the fields before it are already set and the remaining fields keep
            // their previous values.
            instance.analyticsTracker = analyticsTrackerProvider.get();
            instance.messenger = snackbarHelperProvider.get();
            instance.bus = busProvider.get();
            // The spice manager is set by a static helper that receives the provider itself, not
            // an already resolved instance.
            SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
            instance.sessionRepository = sessionRepositoryProvider.get();
            instance.errorHandler = spiceErrorHandlerProvider.get();
            // The field names do not mirror the type names here: EntryCopier goes into lightMapper
            // and ApiRepository goes into moodService.
            instance.lightMapper = entryCopierProvider.get();
            instance.valueLookup = valueLookupProvider.get();
            instance.moodService = apiRepositoryProvider.get();
        }
    }
}
