/*
 * Dagger factory for NestIntegrationManager. get builds an instance through the package-private
 * constructor and hands it to the members injector, which fills its five injected fields before it
 * is returned.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NestIntegrationManager_Factory
    implements Factory<NestIntegrationManager> {
  private final MembersInjector<NestIntegrationManager> membersInjector;

  public NestIntegrationManager_Factory(
      MembersInjector<NestIntegrationManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NestIntegrationManager get() {
    // A new manager is made on every get call.
    return MembersInjectors.injectMembers(
        membersInjector, new NestIntegrationManager());
  }

  public static Factory<NestIntegrationManager> create(
      MembersInjector<NestIntegrationManager> membersInjector) {
    return new NestIntegrationManager_Factory(membersInjector);
  }
}
