/*
 * Dagger factory that builds an IftttLauncher with its package-private constructor and then runs
 * the members injector to fill its navigator field.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IftttLauncher_Factory implements Factory<IftttLauncher> {
  private final MembersInjector<IftttLauncher> membersInjector;

  public IftttLauncher_Factory(MembersInjector<IftttLauncher> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IftttLauncher get() {
    // Each get call makes a fresh launcher, and injectMembers returns that same instance once its
    // field is set.
    return MembersInjectors.injectMembers(membersInjector, new IftttLauncher());
  }

  public static Factory<IftttLauncher> create(MembersInjector<IftttLauncher> membersInjector) {
    return new IftttLauncher_Factory(membersInjector);
  }
}
