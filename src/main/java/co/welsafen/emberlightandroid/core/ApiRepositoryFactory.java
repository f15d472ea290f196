/*
 * Dagger factory for ApiRepository. It keeps the members injector passed to create or to the
 * constructor, and every get constructs a repository with the no-argument constructor and has that
 * injector fill its fields before returning.
 */
package co.welsafen.emberlightandroid.core;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiRepositoryFactory implements Factory<ApiRepository> {
  private final MembersInjector<ApiRepository> membersInjector;
  
  public ApiRepositoryFactory(MembersInjector<ApiRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  /**
   * Each get() builds a new ApiRepository and injects its fields, so no instance is shared by this
   * factory.
   */
  @Override
  public ApiRepository get() {    return MembersInjectors.injectMembers(membersInjector, new ApiRepository());
  }

  public static Factory<ApiRepository> create(MembersInjector<ApiRepository> membersInjector) {    return new ApiRepositoryFactory(membersInjector);
  }
}
