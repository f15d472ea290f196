/*
 * Dagger factory held as a single enum constant. Each get builds a separate, empty and idle
 * RequestQueue with its own subject.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.internal.Factory;

public enum RequestQueueFactory implements Factory {
    INSTANCE;

    public static Factory<RequestQueue> create() {
        return INSTANCE;
    }

    public RequestQueue newInstance() {
        return new RequestQueue();
    }

    @Override
    public RequestQueue get() {
        return this.newInstance();
    }
}
