/*
 * Shared Rx filter for countNotMonitored: it keeps pairs in any state but MONITORING_SUCCESS, so
 * PENDING, SUCCESS and FAILED devices all pass.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class NotMonitoredFilter implements Func1 {
    private static final NotMonitoredFilter INSTANCE = new NotMonitoredFilter();

    private NotMonitoredFilter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DeviceStateTracker.isNotMonitoringSuccess((Pair) o);
    }
}
