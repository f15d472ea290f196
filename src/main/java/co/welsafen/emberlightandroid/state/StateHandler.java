/*
 * Base handler that keeps the state provider and action interface it was built with, and hands
 * them back to the state machine library through the two getters.
 */
package co.welsafen.emberlightandroid.state;

import com.polidea.statemachine.StateProvider;
import com.polidea.statemachine.handler.BaseStateableHandler;

/**
 * Base state machine handler
 * Automates connecting action inteface and state provider injections
 */
public abstract class StateHandler<STATE_PROVIDER extends StateProvider, ACTION_INTERFACE> extends
		BaseStateableHandler<STATE_PROVIDER, ACTION_INTERFACE> {
	protected STATE_PROVIDER provider;
	private ACTION_INTERFACE actionInterface;

	public StateHandler(STATE_PROVIDER provider, ACTION_INTERFACE actionInterface) {
		// The provider is dereferenced before it is stored, so a null provider fails here with
		// NullPointerException.
		super(provider.provideContext());
		this.provider = provider;
		this.actionInterface = actionInterface;
	}

	@Override
	public STATE_PROVIDER getStateProvider() {
		return provider;
	}

	@Override
	public ACTION_INTERFACE getActionInterface() {
		return actionInterface;
	}
}
