// Stand-in for com.polidea.statemachine, which no registry serves: written from this app's callers.
package com.polidea.statemachine;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves between states by (state class, event) transitions. An event with no transition from the
 * current state, or one fired by a state that is no longer current, is ignored.
 */
public class StateMachine<PROVIDER extends StateProvider, ACTION_INTERFACE> {
    private final Map<Class<? extends State>, Map<Integer, Class<? extends State>>> transitions =
            new HashMap<>();
    private final PROVIDER provider;
    private final ACTION_INTERFACE actionInterface;
    private State current;

    public StateMachine(PROVIDER provider, ACTION_INTERFACE actionInterface) {
        this.provider = provider;
        this.actionInterface = actionInterface;
    }

    public void addTransitionFromClass(Class<? extends State> from, int event,
            Class<? extends State> to) {
        transitions.computeIfAbsent(from, key -> new HashMap<>()).put(event, to);
    }

    public Class<? extends State> getCurrentStateClass() {
        return current == null ? null : current.getClass();
    }

    @SuppressWarnings("unchecked")
    public void enter(Class<? extends State> stateClass) {
        leave();
        State state;
        try {
            state = stateClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + stateClass, e);
        }
        current = state;
        state.configureState(provider, event -> onEvent(state, event), actionInterface);
        state.onStateApplied();
    }

    public void leave() {
        State left = current;
        current = null;
        if (left != null) {
            left.onStateLeft();
        }
    }

    private void onEvent(State from, int event) {
        if (from != current) {
            return;
        }
        Map<Integer, Class<? extends State>> targets = transitions.get(from.getClass());
        Class<? extends State> to = targets == null ? null : targets.get(event);
        if (to != null) {
            enter(to);
        }
    }
}
