/*
 * Maps a stream of errors to the stream that the fragment's applyTimeout builds from it and from
 * the timeout fixed at creation; the signature matches the function that RxJava's retryWhen takes.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;
import rx.functions.Func1;

final class RetryObservableFunc implements Func1<Observable<? extends Throwable>, Observable<Throwable>> {
    private final ConfigureDevicesFragment fragment;
    /**
     * Passed unchanged to applyTimeout on every call, which decides its unit.
     */
    private final long timeout;

    private RetryObservableFunc(ConfigureDevicesFragment fragment, long timeout) {
        this.fragment = fragment;
        this.timeout = timeout;
    }

    public static Func1<Observable<? extends Throwable>, Observable<Throwable>> create(ConfigureDevicesFragment fragment, long timeout) {
        return new RetryObservableFunc(fragment, timeout);
    }

    @Override
    public Observable<Throwable> call(Observable<? extends Throwable> errors) {
        return fragment.applyTimeout(timeout, errors);
    }
}
