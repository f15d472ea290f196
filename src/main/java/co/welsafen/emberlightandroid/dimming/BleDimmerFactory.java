/*
 * Supplies BleDimmer instances to Dagger: each get builds a new BleDimmer and runs the given
 * members injector on it, so its fields are filled before it is returned.
 */
package co.welsafen.emberlightandroid.dimming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleDimmerFactory implements Factory<BleDimmer> {
  private final MembersInjector<BleDimmer> bleDimmerMembersInjector;

  public BleDimmerFactory(MembersInjector<BleDimmer> bleDimmerMembersInjector) {    
    // This is checked only when assertions are enabled; otherwise a null injector shows up later,
    // in get.
    assert bleDimmerMembersInjector != null;
    this.bleDimmerMembersInjector = bleDimmerMembersInjector;
  }

  @Override
  public BleDimmer get() {    
    return MembersInjectors.injectMembers(bleDimmerMembersInjector, new BleDimmer());  }

  public static Factory<BleDimmer> create(MembersInjector<BleDimmer> bleDimmerMembersInjector) {    
    return new BleDimmerFactory(bleDimmerMembersInjector);  }
}
