/*
 * Builds a SessionRepository with its package-private constructor and fills its fields through the
 * MembersInjector before returning it. Each get call returns a new instance.
 */
package co.welsafen.emberlightandroid.core;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
  private final MembersInjector<SessionRepository> membersInjector;
  
  public SessionRepositoryFactory(MembersInjector<SessionRepository> membersInjector) {  
    // Runs only when JVM assertions are enabled; otherwise a null injector fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public SessionRepository get() {    return MembersInjectors.injectMembers(membersInjector, new SessionRepository());
  }

  public static Factory<SessionRepository> create(MembersInjector<SessionRepository> membersInjector) {    return new SessionRepositoryFactory(membersInjector);
  }
}
