/*
 * Stateless Func2 that returns the fragment's static getPairSecond result for a pair and a
 * Boolean. It expects android.util.Pair, not the support-library Pair.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.util.Pair;

import rx.functions.Func2;

final class PairBooleanFunc implements Func2 {

    private static final PairBooleanFunc INSTANCE = new PairBooleanFunc();

    private PairBooleanFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair, Object aBoolean) {
        return SelectWiFiFragment.getPairSecond((Pair) pair, (Boolean) aBoolean);
    }
}
