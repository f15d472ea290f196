/*
 * Dagger factory held as a single enum constant. Each get returns a new Listener, whose handlers
 * do nothing.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.internal.Factory;

public enum ListenerFactory implements Factory {
    INSTANCE;

    public static Factory<Listener> create() {
        return INSTANCE;
    }

    public Listener newInstance() {
        return new Listener();
    }

    @Override
    public Listener get() {
        return this.newInstance();
    }
}
