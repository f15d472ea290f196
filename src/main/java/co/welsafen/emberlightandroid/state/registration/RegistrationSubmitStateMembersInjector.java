/*
 * Fills a RegistrationSubmitState's fields from two providers. Each injectMembers call first sets
 * the inherited error-handler field through RequestStateMembersInjector, using the
 * SpiceErrorHandler provider, and then sets analytics.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSubmitStateMembersInjector implements MembersInjector<RegistrationSubmitState> {
  private final Provider<SpiceErrorHandler> registrationProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public RegistrationSubmitStateMembersInjector(Provider<SpiceErrorHandler> registrationProvider, Provider<AnalyticsTracker> analyticsProvider) {  
    // These null checks on the providers run only when JVM assertions are enabled.
    assert registrationProvider != null;
    this.registrationProvider = registrationProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegistrationSubmitState> create(Provider<SpiceErrorHandler> registrationProvider, Provider<AnalyticsTracker> analyticsProvider) {    return new RegistrationSubmitStateMembersInjector(registrationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegistrationSubmitState instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    co.welsafen.emberlightandroid.state.RequestStateMembersInjector.injectErrorHandler(instance, registrationProvider);
    instance.analytics = analyticsProvider.get();
  }

}
