/*
 * Defines the registration flow as three states linked by integer events. Idle fires 11 on a valid
 * form to reach the request state, which fires 1 to reach the submit state. The submit state
 * returns to idle on 2, 3 or 4. The machine starts in the idle state.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.state.StateHandler;

import com.polidea.statemachine.State;
import com.polidea.statemachine.StateMachine;

public class RegistrationStateMachine extends StateHandler<RegistrationProvider, RegistrationActions> {

    public RegistrationStateMachine(RegistrationProvider provider, RegistrationActions actionInterface) {
        super(provider, actionInterface);
    }

    @Override
    public void onStateMachineDescribe(StateMachine<RegistrationProvider, RegistrationActions> stateMachine) {
        // Each event number must match the value passed to fireEvent in the source state; an event
        // with no transition from the current state has no matching entry here.
        stateMachine.addTransitionFromClass(RegistrationIdleState.class, 11, RegistrationRequestState.class);
        stateMachine.addTransitionFromClass(RegistrationRequestState.class, 1, RegistrationSubmitState.class);
        // every outcome of the request leads back to the idle state
        stateMachine.addTransitionFromClass(RegistrationSubmitState.class, 2, RegistrationIdleState.class);
        stateMachine.addTransitionFromClass(RegistrationSubmitState.class, 3, RegistrationIdleState.class);
        stateMachine.addTransitionFromClass(RegistrationSubmitState.class, 4, RegistrationIdleState.class);
    }

    @Override
    public Class<? extends State> getInitialStateClass() {
        return RegistrationIdleState.class;
    }
}
