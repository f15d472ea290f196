/*
 * Rx function that captures a fragment and a fixed timeout value. Each incoming value is cast to
 * Throwable and passed, with that timeout, to the fragment's resolveRetry, and the returned object
 * is emitted.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Func1;

final class TimeoutErrorFunc implements Func1 {
    private final ConfigureDevicesFragment fragment;
    private final long timeout;

    private TimeoutErrorFunc(ConfigureDevicesFragment fragment, long timeout) {
        this.fragment = fragment;
        this.timeout = timeout;
    }

    public static Func1 of(ConfigureDevicesFragment fragment, long timeout) {
        return new TimeoutErrorFunc(fragment, timeout);
    }

    @Override
    public Object call(Object o) {
        return fragment.resolveRetry(timeout, (Throwable) o);
    }
}
