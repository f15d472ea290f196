// Stand-in for com.polidea.statemachine, which no registry serves: written from this app's callers.
package com.polidea.statemachine.handler;

import android.content.Context;
import android.os.Bundle;

import com.polidea.statemachine.State;
import com.polidea.statemachine.StateMachine;
import com.polidea.statemachine.StateProvider;

/**
 * Runs a state machine along its owner's lifecycle: described on create, the state entered on
 * resume and left on pause; the state to come back to is saved under INITIAL_STATE_CLASS.
 */
public abstract class BaseStateableHandler<PROVIDER extends StateProvider, ACTION_INTERFACE> {
    public static final String INITIAL_STATE_CLASS = "INITIAL_STATE_CLASS";
    protected final Context context;
    private StateMachine<PROVIDER, ACTION_INTERFACE> stateMachine;
    private Class<? extends State> resumeStateClass;

    public BaseStateableHandler(Context context) {
        this.context = context;
    }

    public abstract PROVIDER getStateProvider();

    public abstract ACTION_INTERFACE getActionInterface();

    public abstract void onStateMachineDescribe(StateMachine<PROVIDER, ACTION_INTERFACE> stateMachine);

    public abstract Class<? extends State> getInitialStateClass();

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        stateMachine = new StateMachine<>(getStateProvider(), getActionInterface());
        onStateMachineDescribe(stateMachine);
        resumeStateClass = getInitialStateClass();
        String saved = savedInstanceState == null ? null : savedInstanceState.getString(INITIAL_STATE_CLASS);
        if (saved != null) {
            try {
                resumeStateClass = (Class<? extends State>) Class.forName(saved);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void onResume() {
        stateMachine.enter(resumeStateClass);
    }

    public void onPause() {
        Class<? extends State> current = stateMachine.getCurrentStateClass();
        if (current != null) {
            resumeStateClass = current;
        }
        stateMachine.leave();
    }

    public void onSaveInstanceState(Bundle outState) {
        Class<? extends State> current = stateMachine.getCurrentStateClass();
        outState.putString(INITIAL_STATE_CLASS, (current != null ? current : resumeStateClass).getName());
    }
}
