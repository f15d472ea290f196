/*
 * A stateless RxJava Func1 shared as one eagerly created instance; it passes a raw List through
 * the fragment's static ensureNotEmpty and returns that result as Object.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Func1;

final class SingletonListFunction implements Func1<List, Object> {
    private static final SingletonListFunction INSTANCE = new SingletonListFunction();

    private SingletonListFunction() {

    }

    public static Func1<List, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object call(List devices) {
        return ConfigureDevicesFragment.ensureNotEmpty(devices);
    }
}
