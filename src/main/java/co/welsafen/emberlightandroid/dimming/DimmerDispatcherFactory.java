/*
 * Supplies DimmerDispatcher instances to Dagger: each get creates a dispatcher through its
 * package-private constructor and injects both dimmers before returning it, so dimmerFor sees
 * bleDimmer and apiDimmer already set.
 */
package co.welsafen.emberlightandroid.dimming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DimmerDispatcherFactory implements Factory<DimmerDispatcher> {
  private final MembersInjector<DimmerDispatcher> dimmerDispatcherMembersInjector;

  public DimmerDispatcherFactory(MembersInjector<DimmerDispatcher> dimmerDispatcherMembersInjector) {    
    // This is checked only when assertions are enabled; otherwise a null injector fails in get.
    assert dimmerDispatcherMembersInjector != null;
    this.dimmerDispatcherMembersInjector = dimmerDispatcherMembersInjector;
  }

  @Override
  public DimmerDispatcher get() {    
    return MembersInjectors.injectMembers(dimmerDispatcherMembersInjector, new DimmerDispatcher());  }

  public static Factory<DimmerDispatcher> create(MembersInjector<DimmerDispatcher> dimmerDispatcherMembersInjector) {    
    return new DimmerDispatcherFactory(dimmerDispatcherMembersInjector);  }
}
