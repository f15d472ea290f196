/*
 * Fills IntentNavigator's injected field from a Provider<Context>. The provider is asked again on
 * every injection, so each instance gets whatever context the provider returns at that moment.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentNavigator_MembersInjector
    implements MembersInjector<IntentNavigator> {
  private final Provider<Context> contextProvider;

  public IntentNavigator_MembersInjector(Provider<Context> contextProvider) {
    // This check runs only with assertions enabled; without them a null provider fails with
    // NullPointerException on the first injection instead.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<IntentNavigator> create(Provider<Context> contextProvider) {
    return new IntentNavigator_MembersInjector(contextProvider);
  }

  /**
   * Sets only context, which stays unset on an IntentNavigator until this runs.
   */
  @Override
  public void injectMembers(IntentNavigator instance) {
    // Nothing is written if the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }
}
