package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.state.RequestStateMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginResponseInjector implements MembersInjector<LoginResponseState> {

	private final Provider<SpiceErrorHandler> responseProvider;

	public LoginResponseInjector(Provider<SpiceErrorHandler> responseProvider) {
		// Checked only when assertions are enabled.
		assert responseProvider != null;
		this.responseProvider = responseProvider;
	}

	public static MembersInjector<LoginResponseState> create(
			Provider<SpiceErrorHandler> responseProvider) {
		return new LoginResponseInjector(responseProvider);
	}

	@Override
	public void injectMembers(LoginResponseState instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fills the inherited errorHandler through the shared static injector, which relies on the
		// null check above.
		RequestStateMembersInjector.injectErrorHandler(instance, responseProvider);
	}
}
