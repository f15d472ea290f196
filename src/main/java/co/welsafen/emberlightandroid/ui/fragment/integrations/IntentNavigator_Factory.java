/*
 * Dagger factory for IntentNavigator. get builds a fresh instance with the no-argument constructor
 * and then runs the members injector on it. Each call therefore returns a new, fully injected
 * object rather than a shared one.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds IntentNavigator, one new instance per call. context is set after construction, never
 * inside the constructor.
 */
public final class IntentNavigator_Factory implements Factory<IntentNavigator> {
  private final MembersInjector<IntentNavigator> membersInjector;

  public IntentNavigator_Factory(MembersInjector<IntentNavigator> membersInjector) {
    // This check runs only when assertions are enabled; without them a null injector is stored as
    // it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IntentNavigator get() {
    return MembersInjectors.injectMembers(membersInjector, new IntentNavigator());
  }

  public static Factory<IntentNavigator> create(
      MembersInjector<IntentNavigator> membersInjector) {
    return new IntentNavigator_Factory(membersInjector);
  }
}
