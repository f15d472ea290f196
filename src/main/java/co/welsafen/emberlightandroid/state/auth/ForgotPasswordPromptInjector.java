/*
 * Dagger members injector that gives a ForgotPasswordPromptState its event bus, taken from the
 * provider on each injectMembers call.
 */
package co.welsafen.emberlightandroid.state.auth;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPromptInjector implements MembersInjector<ForgotPasswordPromptState> {

	private final Provider<Bus> busProvider;

	public ForgotPasswordPromptInjector(Provider<Bus> busProvider) {
		// This is checked only when the JVM runs with assertions enabled; otherwise a null
		// provider shows up on the first injection.
		assert busProvider != null;
		this.busProvider = busProvider;
	}

	public static MembersInjector<ForgotPasswordPromptState> create(Provider<Bus> busProvider) {
		return new ForgotPasswordPromptInjector(busProvider);
	}

	@Override
	public void injectMembers(ForgotPasswordPromptState instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.bus = busProvider.get();
	}

}
