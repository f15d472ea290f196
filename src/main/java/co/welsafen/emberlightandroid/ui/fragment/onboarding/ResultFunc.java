/*
 * Rx function bound to one fragment that passes each value, uncast, to its notAllDone method and
 * returns that result.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Func1;

final class ResultFunc implements Func1 {
    private final ConfigureDevicesFragment fragment;

    private ResultFunc(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 of(ConfigureDevicesFragment fragment) {
        return new ResultFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.notAllDone(o);
    }
}
