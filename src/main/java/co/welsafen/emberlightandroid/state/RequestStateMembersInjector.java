/*
 * Fills the errorHandler field of a RequestState from a Dagger provider. It sits in the same
 * package so it can write that package-private field, and the injectors for states in other
 * packages reuse its static helper.
 */
package co.welsafen.emberlightandroid.state;

import co.welsafen.emberlightandroid.core.SpiceErrorHandler;

import com.polidea.statemachine.StateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestStateMembersInjector<RESULT, STATE_PROVIDER extends StateProvider, ACTION_INTERFACE extends ActionView>
		implements MembersInjector<RequestState<RESULT, STATE_PROVIDER, ACTION_INTERFACE>> {
	private final Provider<SpiceErrorHandler> errorHandlerProvider;

	public RequestStateMembersInjector(Provider<SpiceErrorHandler> errorHandlerProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public void injectMembers(RequestState<RESULT, STATE_PROVIDER, ACTION_INTERFACE> instance) {
		injectErrorHandler(instance);
	}

	public void injectErrorHandler(RequestState<RESULT, STATE_PROVIDER, ACTION_INTERFACE> instance) {
		// The instance method rejects null explicitly; the static helper below has no such check,
		// so its callers do it themselves.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.errorHandler = errorHandlerProvider.get();
	}

	public static <RESULT, STATE_PROVIDER extends StateProvider, ACTION_INTERFACE extends ActionView> void injectErrorHandler(
			RequestState<RESULT, STATE_PROVIDER, ACTION_INTERFACE> instance,
			Provider<SpiceErrorHandler> errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider.get();
	}
}
