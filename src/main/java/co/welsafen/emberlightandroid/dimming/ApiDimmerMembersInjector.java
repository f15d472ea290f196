/*
 * Fills the package-private lightApi field of an ApiDimmer from a provider, which is how an
 * ApiDimmer, built with no constructor arguments, gets its repository.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.core.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApiDimmerMembersInjector implements MembersInjector<ApiDimmer> {
  private final Provider<ApiRepository> lightApiProvider;

  public ApiDimmerMembersInjector(Provider<ApiRepository> lightApiProvider) {    
    assert lightApiProvider != null;
    this.lightApiProvider = lightApiProvider;
  }

  public static MembersInjector<ApiDimmer> create(Provider<ApiRepository> lightApiProvider) {    
    return new ApiDimmerMembersInjector(lightApiProvider);
  }

  @Override
  public void injectMembers(ApiDimmer instance) {    
    // A null target throws rather than being skipped.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on every injection.
    instance.lightApi = lightApiProvider.get();  }
}
