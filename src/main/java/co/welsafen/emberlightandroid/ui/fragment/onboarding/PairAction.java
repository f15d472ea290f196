/*
 * Shared stateless Action1 that hands each emitted pair to the fragment's static monitor-start
 * logger. One instance is reused.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class PairAction implements Action1 {

    private static final PairAction INSTANCE = new PairAction();

    private PairAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object values) {
        // Expects an android.support.v4 Pair; other items fail this cast.
        ConfigureDevicesFragment.logMonitorStart((Pair) values);
    }
}
