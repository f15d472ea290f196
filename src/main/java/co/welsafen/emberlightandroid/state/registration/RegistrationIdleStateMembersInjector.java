/*
 * Fills RegistrationIdleState's bus field from a provider each time injectMembers is called. A
 * null instance throws NullPointerException; the constructor check runs only with assertions
 * enabled.
 */
package co.welsafen.emberlightandroid.state.registration;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIdleStateMembersInjector implements MembersInjector<RegistrationIdleState> {
  private final Provider<Bus> busProvider;

  public RegistrationIdleStateMembersInjector(Provider<Bus> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<RegistrationIdleState> create(Provider<Bus> busProvider) {    return new RegistrationIdleStateMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(RegistrationIdleState instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }
}
