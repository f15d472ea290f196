/*
 * Fills IftttLauncher's navigator field from a provider. IftttLauncher_Factory calls injectMembers
 * on each launcher it builds.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IftttLauncher_MembersInjector
    implements MembersInjector<IftttLauncher> {
  private final Provider<IntentNavigator> navigatorProvider;

  public IftttLauncher_MembersInjector(Provider<IntentNavigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IftttLauncher> create(
      Provider<IntentNavigator> navigatorProvider) {
    return new IftttLauncher_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(IftttLauncher instance) {
    // A null target fails fast with NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether launchers share one navigator depends
    // on how that provider is scoped.
    instance.navigator = navigatorProvider.get();
  }
}
