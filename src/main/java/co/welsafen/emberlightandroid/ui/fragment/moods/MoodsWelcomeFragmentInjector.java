/*
 * Fills a MoodsWelcomeFragment's members from eight Dagger providers, one provider per member. The
 * constructor and create take the same providers in the same order, and injectMembers copies one
 * instance from each into the fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import javax.inject.Provider;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * Dagger members injector for MoodsWelcomeFragment. Each provider's get() is called once per
 * injectMembers call. Injection must be complete before onViewCreated, because loadMoods uses
 * sessionRepository, moodService and collectionUtils at once.
 */
public final class MoodsWelcomeFragmentInjector implements MembersInjector<MoodsWelcomeFragment> {

    /**
     * Supplies the AnalyticsTracker set as fragment.analyticsTracker, which ActivateMoodCallback
     * uses to record activations.
     */
    private final Provider<AnalyticsTracker> presenterProvider;
    private final Provider<SnackbarHelper> snackbarHelperProvider;
    private final Provider<Bus> busProvider;
    /**
     * Not assigned to a field here; it is passed whole to
     * SpiceFragmentInjector.injectSpiceManager.
     */
    private final Provider<SpiceManager> spiceManagerProvider;
    private final Provider<ApiRepository> moodServiceProvider;
    /**
     * Supplies the handler that load errors and both mood callbacks send a SpiceException to.
     */
    private final Provider<SpiceErrorHandler> exceptionHandlerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * Supplies the helper hasNoMoods uses to treat an empty mood list like a null response.
     */
    private final Provider<CollectionUtils> collectionUtilsProvider;

    public MoodsWelcomeFragmentInjector(Provider<AnalyticsTracker> presenterProvider,
            Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider,
            Provider<SpiceManager> spiceManagerProvider, Provider<ApiRepository> moodServiceProvider,
            Provider<SpiceErrorHandler> exceptionHandlerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<CollectionUtils> collectionUtilsProvider) {
        // assert checks run only when assertions are enabled. With them off, a null provider is
        // stored, and the failure appears later as a NullPointerException when injectMembers calls
        // get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert snackbarHelperProvider != null;
        this.snackbarHelperProvider = snackbarHelperProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert spiceManagerProvider != null;
        this.spiceManagerProvider = spiceManagerProvider;
        assert moodServiceProvider != null;
        this.moodServiceProvider = moodServiceProvider;
        assert exceptionHandlerProvider != null;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        assert sessionRepositoryProvider != null;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        assert collectionUtilsProvider != null;
        this.collectionUtilsProvider = collectionUtilsProvider;
    }

    /**
     * Static factory taking the constructor's parameters in the same order, returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<MoodsWelcomeFragment> create(Provider<AnalyticsTracker> presenterProvider,
            Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider,
            Provider<SpiceManager> spiceManagerProvider, Provider<ApiRepository> moodServiceProvider,
            Provider<SpiceErrorHandler> exceptionHandlerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<CollectionUtils> collectionUtilsProvider) {
        return new MoodsWelcomeFragmentInjector(presenterProvider, snackbarHelperProvider, busProvider,
                spiceManagerProvider, moodServiceProvider, exceptionHandlerProvider, sessionRepositoryProvider,
                collectionUtilsProvider);
    }

    /**
     * Sets the base-class fields first (analyticsTracker, messenger, bus), then the spice manager,
     * then this fragment's own collaborators.
     */
    @Override
    public void injectMembers(MoodsWelcomeFragment fragment) {
        // A null fragment fails at once with this message instead of at the first field write.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.analyticsTracker = presenterProvider.get();
        fragment.messenger = snackbarHelperProvider.get();
        fragment.bus = busProvider.get();
        // Hands over the provider rather than an instance, leaving the spice manager member to
        // SpiceFragmentInjector.
        SpiceFragmentInjector.injectSpiceManager(fragment, spiceManagerProvider);
        // Whether each get returns a new or a shared instance depends on the provider's scope,
        // which this class does not see.
        fragment.moodService = moodServiceProvider.get();
        fragment.exceptionHandler = exceptionHandlerProvider.get();
        fragment.sessionRepository = sessionRepositoryProvider.get();
        fragment.collectionUtils = collectionUtilsProvider.get();
    }
}
