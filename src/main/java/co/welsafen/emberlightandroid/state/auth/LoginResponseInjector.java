/*
 * Dagger members injector for LoginResponseState. It sets the errorHandler inherited from
 * RequestState by calling the static helper in RequestStateMembersInjector, since that field is
 * package-private in the parent package.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.state.RequestStateMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginResponseInjector implements MembersInjector<LoginResponseState> {

	private final Provider<SpiceErrorHandler> errorHandlerProvider;

	public LoginResponseInjector(Provider<SpiceErrorHandler> errorHandlerProvider) {
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static MembersInjector<LoginResponseState> create(
			Provider<SpiceErrorHandler> errorHandlerProvider) {
		return new LoginResponseInjector(errorHandlerProvider);
	}

	@Override
	public void injectMembers(LoginResponseState instance) {
		// Null is rejected here because the static helper does not check.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		RequestStateMembersInjector.injectErrorHandler(instance, errorHandlerProvider);
	}
}
