/*
 * Builds the login state machine. A valid sign-in moves the prompt to the request state, the
 * request state hands off at once to the response state, and every outcome returns to the prompt.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.state.StateHandler;

import com.polidea.statemachine.State;
import com.polidea.statemachine.StateMachine;

public class LoginStateHandler extends StateHandler<LoginProvider, LoginView> {

	public LoginStateHandler(LoginProvider provider, LoginView iface) {
		super(provider, iface);
	}

	// Events: 21 sign-in attempt, 1 request started, 2 success, 3 failure, 4 request not found
	@Override
	public void onStateMachineDescribe(StateMachine<LoginProvider, LoginView> machine) {
		machine
				.addTransitionFromClass(LoginPromptState.class, 21, LoginRequestState.class);
		machine.addTransitionFromClass(LoginRequestState.class, 1,
				LoginResponseState.class);
		// Success goes back to the prompt state too; this machine has no further state after
		// sign-in.
		machine.addTransitionFromClass(LoginResponseState.class, 2,
				getInitialStateClass());
		machine.addTransitionFromClass(LoginResponseState.class, 3,
				getInitialStateClass());
		machine.addTransitionFromClass(LoginResponseState.class, 4,
				getInitialStateClass());
	}

	@Override
	public Class<? extends State> getInitialStateClass() {
		return LoginPromptState.class;
	}
}
