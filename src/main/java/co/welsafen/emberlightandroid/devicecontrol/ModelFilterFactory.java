/*
 * Dagger factory held as a single enum constant. Each get call returns a fresh ModelFilter, so
 * this factory never hands out a shared instance.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.internal.Factory;

public enum ModelFilterFactory implements Factory {
    INSTANCE;

    public static Factory<ModelFilter> create() {
        return INSTANCE;
    }

    public ModelFilter newInstance() {
        return new ModelFilter();
    }

    @Override
    public ModelFilter get() {
        return this.newInstance();
    }
}
