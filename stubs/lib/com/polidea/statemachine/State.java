// Stand-in for com.polidea.statemachine, which no registry serves: written from this app's callers.
package com.polidea.statemachine;

/** One state of a machine: applied when entered, left when the machine moves on or pauses. */
public abstract class State<PROVIDER extends StateProvider, ACTION_INTERFACE> {
    private PROVIDER provider;
    private StateEventHandlerInterface eventHandler;
    private ACTION_INTERFACE actionInterface;

    public void configureState(PROVIDER provider, StateEventHandlerInterface eventHandler,
            ACTION_INTERFACE actionInterface) {
        this.provider = provider;
        this.eventHandler = eventHandler;
        this.actionInterface = actionInterface;
    }

    public PROVIDER getProvider() {
        return provider;
    }

    public ACTION_INTERFACE getActionInterface() {
        return actionInterface;
    }

    public void fireEvent(int event) {
        eventHandler.fireEvent(event);
    }

    public abstract void onStateApplied();

    public abstract void onStateLeft();
}
