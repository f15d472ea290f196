/*
 * Dagger factory whose get delegates to newInstance. newInstance constructs an AdvertisementCache
 * with its no-argument constructor and passes it through the stored members injector, so handler,
 * executor and clock are set before the cache reaches a caller.
 */
package co.welsafen.emberlightandroid.ble.scan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get builds a new AdvertisementCache and injects it; nothing is cached. The assert only
 * checks when assertions are enabled.
 */
public final class AdvertisementCacheFactory implements Factory<AdvertisementCache> {
  private final MembersInjector<AdvertisementCache> membersInjector;

  public AdvertisementCacheFactory(MembersInjector<AdvertisementCache> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AdvertisementCache get() {  
    return newInstance();
  }

  public AdvertisementCache newInstance() {
    // newInstance is public, so a caller can bypass get and still receive an injected object.
    return MembersInjectors.injectMembers(membersInjector, new AdvertisementCache());
  }

  public static Factory<AdvertisementCache> create(MembersInjector<AdvertisementCache> membersInjector) {    
    return new AdvertisementCacheFactory(membersInjector);
  }
}
