/*
 * Routes a service error to the owning request state first, and falls back to the inherited
 * NetworkErrorHandler behaviour only when the state's handleRequestError returns false.
 */
package co.welsafen.emberlightandroid.state;

import co.welsafen.emberlightandroid.core.NetworkErrorHandler;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;

class ForwardingErrorHandler extends NetworkErrorHandler {
	final RequestState state;

	ForwardingErrorHandler(RequestState state, ActionView actionView) {
		super(actionView);
		this.state = state;
	}

	@Override
	public boolean onServiceError(ErrorResponse error) {
		// Give first shot to state
		if (state.handleRequestError(error)) {
			return true;
		}
		else {
			return super.onServiceError(error);
		}
	}
}
