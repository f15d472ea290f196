/*
 * Function over Long notification streams that returns what the fragment's takeWhileDelayed builds
 * from the stream and from the timeout fixed at creation.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;
import rx.functions.Func1;

final class TimedObservableFunc implements Func1<Observable<Long>, Observable<Long>> {
    private final ConfigureDevicesFragment fragment;
    private final long timeout;

    private TimedObservableFunc(ConfigureDevicesFragment fragment, long timeout) {
        this.fragment = fragment;
        // Stored once and reused on every call; takeWhileDelayed decides its unit.
        this.timeout = timeout;
    }

    public static Func1<Observable<Long>, Observable<Long>> create(ConfigureDevicesFragment fragment, long timeout) {
        return new TimedObservableFunc(fragment, timeout);
    }

    @Override
    public Observable<Long> call(Observable<Long> notifications) {
        return fragment.takeWhileDelayed(timeout, notifications);
    }
}
