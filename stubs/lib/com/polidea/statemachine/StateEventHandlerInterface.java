// Stand-in for com.polidea.statemachine, which no registry serves: written from this app's callers.
package com.polidea.statemachine;

/** Takes the int events that states fire. */
public interface StateEventHandlerInterface {
    void fireEvent(int event);
}
