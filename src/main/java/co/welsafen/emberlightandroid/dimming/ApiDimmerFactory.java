/*
 * Supplies ApiDimmer instances to Dagger: each get builds a new ApiDimmer and runs the members
 * injector on it, so lightApi is set before the instance is returned.
 */
package co.welsafen.emberlightandroid.dimming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDimmerFactory implements Factory<ApiDimmer> {
  private final MembersInjector<ApiDimmer> apiDimmerMembersInjector;

  public ApiDimmerFactory(MembersInjector<ApiDimmer> apiDimmerMembersInjector) {    
    // This is checked only when assertions are enabled; otherwise a null injector shows up later,
    // in get.
    assert apiDimmerMembersInjector != null;
    this.apiDimmerMembersInjector = apiDimmerMembersInjector;
  }

  @Override
  public ApiDimmer get() {    
    return MembersInjectors.injectMembers(apiDimmerMembersInjector, new ApiDimmer());  }

  public static Factory<ApiDimmer> create(MembersInjector<ApiDimmer> apiDimmerMembersInjector) {    
    return new ApiDimmerFactory(apiDimmerMembersInjector);  }
}
