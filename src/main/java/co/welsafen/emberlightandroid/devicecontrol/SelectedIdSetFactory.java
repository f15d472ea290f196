/*
 * Dagger factory held as a single enum constant. Its get returns a new, empty SelectedIdSet on
 * each call, with its own change stream.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.internal.Factory;

public enum SelectedIdSetFactory implements Factory {
    INSTANCE;

    public static Factory<SelectedIdSet> create() {
        return INSTANCE;
    }

    public SelectedIdSet newInstance() {
        return new SelectedIdSet();
    }

    @Override
    public SelectedIdSet get() {
        return this.newInstance();
    }
}
