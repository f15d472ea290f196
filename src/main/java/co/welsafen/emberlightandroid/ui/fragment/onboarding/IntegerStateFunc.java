/*
 * Stateless, shared Rx function that casts each value to Integer and returns
 * ConfigureDevicesFragment.nullToZero applied to it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Func1;

final class IntegerStateFunc implements Func1 {
    private static final IntegerStateFunc INSTANCE = new IntegerStateFunc();

    private IntegerStateFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object state) {
        return ConfigureDevicesFragment.nullToZero((Integer) state);
    }
}
