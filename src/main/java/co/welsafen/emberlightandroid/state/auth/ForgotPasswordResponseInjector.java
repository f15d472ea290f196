/*
 * Dagger members injector for ForgotPasswordResponseState. Its only job is the inherited
 * errorHandler field, which it hands to the static helper in RequestStateMembersInjector because
 * that field is package-private in another package.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.state.RequestStateMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordResponseInjector implements MembersInjector<ForgotPasswordResponseState> {

	private final Provider<SpiceErrorHandler> provider;

	public ForgotPasswordResponseInjector(Provider<SpiceErrorHandler> provider) {
		assert provider != null;
		this.provider = provider;
	}

	public static MembersInjector<ForgotPasswordResponseState> create(
			Provider<SpiceErrorHandler> provider) {
		return new ForgotPasswordResponseInjector(provider);
	}

	@Override
	public void injectMembers(ForgotPasswordResponseState instance) {
		// The null check is done here because the static helper performs none.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		RequestStateMembersInjector.injectErrorHandler(instance, provider);
	}
}
