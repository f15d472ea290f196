/*
 * A stateless RxJava Func1 with one shared instance that passes a support-library Pair to the
 * fragment's static isSuccess and returns its result typed as Object.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class SingletonPairFunction implements Func1<Pair, Object> {
    private static final SingletonPairFunction INSTANCE = new SingletonPairFunction();

    private SingletonPairFunction() {

    }

    public static Func1<Pair, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Pair pair) {
        return ConfigureDevicesFragment.isSuccess(pair);
    }
}
