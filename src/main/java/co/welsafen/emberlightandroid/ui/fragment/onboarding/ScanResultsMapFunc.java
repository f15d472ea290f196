/*
 * Shared, stateless Rx function that casts each emitted value to List and returns
 * DeviceListCombiner.sortBySignal applied to it, so later steps see that method's ordering.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import co.welsafen.emberlightandroid.devicecontrol.DeviceListCombiner;
import rx.functions.Func1;

final class ScanResultsMapFunc implements Func1 {
    private static final ScanResultsMapFunc INSTANCE = new ScanResultsMapFunc();

    private ScanResultsMapFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DeviceListCombiner.sortBySignal((List) o);
    }
}
