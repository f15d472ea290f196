/*
 * Rx function bound to a ScanFragment that casts each emitted value to List and returns the
 * fragment's toScannedDevices result for it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Func1;

final class ScanResultsFunc implements Func1 {
    private final ScanFragment fragment;

    private ScanResultsFunc(ScanFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ScanFragment fragment) {
        return new ScanResultsFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.toScannedDevices((List) o);
    }
}
