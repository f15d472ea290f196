/*
 * Fills WelsafenInfoService's bus, spiceManager and infoRepository fields by asking one Provider
 * per field for an instance each time injectMembers runs. The factory method and constructor just
 * store the three providers; their null assertions only fire when Java assertions are enabled.
 */
package co.welsafen.emberlightandroid.service;

import co.welsafen.emberlightandroid.core.SessionRepository;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelsafenInfoServiceMembersInjector implements
    MembersInjector<WelsafenInfoService> {
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<SessionRepository> infoRepositoryProvider;

  public WelsafenInfoServiceMembersInjector(
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<SessionRepository> infoRepositoryProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert infoRepositoryProvider != null;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public void injectMembers(WelsafenInfoService instance) {
    // A null target fails fast with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class, in the same package, assign them
    // directly.
    instance.bus = busProvider.get();
    instance.spiceManager = spiceManagerProvider.get();
    instance.infoRepository = infoRepositoryProvider.get();
  }

  public static MembersInjector<WelsafenInfoService> create(
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<SessionRepository> infoRepositoryProvider) {
    return new WelsafenInfoServiceMembersInjector(
        busProvider, spiceManagerProvider, infoRepositoryProvider);
  }
}
