/*
 * Dagger factory for Clock that returns a new Clock on each get() call.
 */
package co.welsafen.emberlightandroid.core;

import dagger.internal.Factory;

public enum ClockFactory implements Factory<Clock> {
    INSTANCE;

    @Override
    public Clock get() {
        return create();
    }

    public Clock create() {
        return new Clock();
    }

    public static Factory<Clock> factory() {
        return INSTANCE;
    }
}
