// Stand-in for com.polidea.statemachine, which no registry serves: written from this app's callers.
package com.polidea.statemachine;

import android.content.Context;

/** What the states of a machine read their inputs from. */
public interface StateProvider {
    Context provideContext();
}
