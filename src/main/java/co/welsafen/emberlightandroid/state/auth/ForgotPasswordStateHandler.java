/*
 * Describes the forgot-password flow as a loop. A valid submit moves the prompt to the request
 * state, the request state goes straight on to the response state, and every outcome leads back to
 * the prompt, so the form can be submitted again.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.state.StateHandler;

import com.polidea.statemachine.State;
import com.polidea.statemachine.StateMachine;

public class ForgotPasswordStateHandler
		extends StateHandler<ForgotPasswordProvider, ForgotPasswordView> {

	public ForgotPasswordStateHandler(ForgotPasswordProvider provider, ForgotPasswordView iface) {
		super(provider, iface);
	}

	// Events: 31 reset requested, 1 request started, 2 success, 3 failure, 4 request not found
	@Override
	public void onStateMachineDescribe(
			StateMachine<ForgotPasswordProvider, ForgotPasswordView> machine) {
		machine.addTransitionFromClass(ForgotPasswordPromptState.class, 31,
				ForgotPasswordRequestState.class);
		machine.addTransitionFromClass(ForgotPasswordRequestState.class, 1,
				ForgotPasswordResponseState.class);
		// Success, failure and a missing request all lead back to the initial prompt state; the
		// outcome reaches the user only through the view.
		machine.addTransitionFromClass(ForgotPasswordResponseState.class, 2,
				getInitialStateClass());
		machine.addTransitionFromClass(ForgotPasswordResponseState.class, 3,
				getInitialStateClass());
		machine.addTransitionFromClass(ForgotPasswordResponseState.class, 4,
				getInitialStateClass());
	}

	@Override
	public Class<? extends State> getInitialStateClass() {
		return ForgotPasswordPromptState.class;
	}
}
