/*
 * Base for states that listen for a pending RoboSpice request and turn its outcome into state
 * machine events: success fires 2, failure fires 3 and a missing request fires 4. Entry goes
 * through configureAndEnter, which configures the base state and then calls onEnter, where
 * subclasses do their injection. Failures are dispatched through the injected error handler with a
 * ForwardingErrorHandler, so handleRequestError gets the first say before generic handling.
 */
package co.welsafen.emberlightandroid.state;

import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.PendingRequestListener;
import com.polidea.statemachine.State;
import com.polidea.statemachine.StateEventHandlerInterface;
import com.polidea.statemachine.StateProvider;

public abstract class RequestState<RESULT, STATE_PROVIDER extends StateProvider, ACTION_INTERFACE extends ActionView>
		extends State implements PendingRequestListener<RESULT> {
	/**
	 * Set by RequestStateMembersInjector. It must be injected before a failure arrives, or
	 * onRequestFailure dereferences null.
	 */
	SpiceErrorHandler errorHandler;

	@Override
	public void configureState(StateProvider provider, StateEventHandlerInterface sehi,
								  Object iface) {
		configureAndEnter((STATE_PROVIDER) provider, sehi, (ACTION_INTERFACE) iface);
	}

	public void configureAndEnter(STATE_PROVIDER provider, StateEventHandlerInterface sehi,
									 ACTION_INTERFACE iface) {
		super.configureState(provider, sehi, iface);
		onEnter();
	}

	/**
	 * Called after the state has been configured.
	 */
	protected abstract void onEnter();

	/*
	 * Called in case request is not found
	 */
	@Override
	public void onRequestNotFound() {
		Logger.e("Request", "Request not found");
		fireEvent(4);
		onFinished();
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
		errorHandler.dispatch(spiceException,
				new ForwardingErrorHandler(this, (ActionView) getActionInterface()));
		fireEvent(3);
		onFinished();
	}

	protected boolean handleRequestError(ErrorResponse error) {
		return false;
	}

	@Override
	public void onRequestSuccess(RESULT result) {
		// On success, onFinished runs before the event fires, whereas both failure paths fire
		// their event first and call onFinished after.
		onFinished();
		fireEvent(2);
	}

	/**
	 * Called when the request has finished, whatever its outcome.
	 */
	protected void onFinished() {
	}
}
