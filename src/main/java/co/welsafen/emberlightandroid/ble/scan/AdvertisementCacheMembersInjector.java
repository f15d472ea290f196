/*
 * Holds three providers and copies one value from each into the handler, executor and clock fields
 * of an AdvertisementCache. AdvertisementCacheFactory applies it straight after construction, so
 * code in the cache can rely on those fields only after injection has run.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.os.Handler;

import co.welsafen.emberlightandroid.core.Clock;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Fills handler, executor and clock on an already constructed AdvertisementCache. Each
 * provider is asked once per injection, so instances share only what the providers themselves
 * share.
 */
public final class AdvertisementCacheMembersInjector implements MembersInjector<AdvertisementCache> {
  private final Provider<Handler> handlerProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<Clock> clockProvider;

  /**
   * These asserts run only with assertions enabled. With them off, a null provider fails later, at
   * injectMembers.
   */
  public AdvertisementCacheMembersInjector(Provider<Handler> handlerProvider, Provider<Executor> executorProvider, Provider<Clock> clockProvider) {  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(AdvertisementCache instance) {  
    // A null target throws before any provider is called, so no handler, executor or clock is
    // obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order; if a provider throws, the later fields stay unset on the
    // partly injected instance.
    instance.handler = handlerProvider.get();
    instance.executor = executorProvider.get();
    instance.clock = clockProvider.get();
  }

  public static MembersInjector<AdvertisementCache> create(Provider<Handler> handlerProvider, Provider<Executor> executorProvider, Provider<Clock> clockProvider) {    
    return new AdvertisementCacheMembersInjector(handlerProvider, executorProvider, clockProvider);
  }

}
