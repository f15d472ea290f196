/*
 * Dagger members injector that sets the event bus on a LoginPromptState. The assert on the
 * provider runs only when assertions are enabled.
 */
package co.welsafen.emberlightandroid.state.auth;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPromptInjector implements MembersInjector<LoginPromptState> {

	private final Provider<Bus> busProvider;

	public LoginPromptInjector(Provider<Bus> busProvider) {
		assert busProvider != null;
		this.busProvider = busProvider;
	}

	public static MembersInjector<LoginPromptState> create(Provider<Bus> busProvider) {
		return new LoginPromptInjector(busProvider);
	}

	@Override
	public void injectMembers(LoginPromptState instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// This writes a package-private field, so the injector has to live in the same package.
		instance.bus = busProvider.get();
	}
}
