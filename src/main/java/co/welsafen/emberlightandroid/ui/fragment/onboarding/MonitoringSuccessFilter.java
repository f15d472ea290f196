/*
 * Shared Rx filter used by countMonitoringSuccess: it returns true for a (device, state) pair
 * whose state is MONITORING_SUCCESS, through DeviceStateTracker.isMonitoringSuccess.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class MonitoringSuccessFilter implements Func1 {
    private static final MonitoringSuccessFilter INSTANCE = new MonitoringSuccessFilter();

    private MonitoringSuccessFilter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DeviceStateTracker.isMonitoringSuccess((Pair) o);
    }
}
