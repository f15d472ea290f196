/*
 * Sets the bleDimmer and apiDimmer fields of a DimmerDispatcher from providers;
 * DimmerDispatcherFactory runs it on each new dispatcher.
 */
package co.welsafen.emberlightandroid.dimming;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DimmerDispatcherMembersInjector implements MembersInjector<DimmerDispatcher> {
  private final Provider<BleDimmer> bleDimmerProvider;

  private final Provider<ApiDimmer> apiDimmerProvider;

  /**
   * The asserts take effect only when assertions are enabled.
   */
  public DimmerDispatcherMembersInjector(Provider<BleDimmer> bleDimmerProvider, Provider<ApiDimmer> apiDimmerProvider) {    
    assert bleDimmerProvider != null;
    this.bleDimmerProvider = bleDimmerProvider;
    assert apiDimmerProvider != null;
    this.apiDimmerProvider = apiDimmerProvider;
  }

  public static MembersInjector<DimmerDispatcher> create(Provider<BleDimmer> bleDimmerProvider, Provider<ApiDimmer> apiDimmerProvider) {    
    return new DimmerDispatcherMembersInjector(bleDimmerProvider, apiDimmerProvider);
  }

  @Override
  public void injectMembers(DimmerDispatcher instance) {    
    // A null target throws at once.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers anew, so whether dispatchers share their dimmers depends on
    // how BleDimmer and ApiDimmer are provided.
    instance.bleDimmer = bleDimmerProvider.get();    instance.apiDimmer = apiDimmerProvider.get();  }
}
