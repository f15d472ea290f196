/*
 * Shared, stateless Rx function that casts each value to Pair and returns what
 * ScanFragment.getScannedFromPair gives for it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class ScanPairFunc implements Func1 {
    private static final ScanPairFunc INSTANCE = new ScanPairFunc();

    private ScanPairFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ScanFragment.getScannedFromPair((Pair) o);
    }
}
