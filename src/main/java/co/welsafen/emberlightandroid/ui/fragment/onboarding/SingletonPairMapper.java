/*
 * A stateless RxJava Func1 with one shared instance that maps a support-library Pair through the
 * fragment's static extractDevice and returns the result as Object.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class SingletonPairMapper implements Func1<Pair, Object> {
    private static final SingletonPairMapper INSTANCE = new SingletonPairMapper();

    private SingletonPairMapper() {

    }

    public static Func1<Pair, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Pair pair) {
        return ConfigureDevicesFragment.extractDevice(pair);
    }
}
