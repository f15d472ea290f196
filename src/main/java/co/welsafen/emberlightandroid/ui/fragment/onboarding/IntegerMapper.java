/*
 * Stateless Func1 that turns an Integer into a Boolean by delegating to the static
 * ConfigureDevicesFragment.alwaysTrue, through one shared instance.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Func1;

final class IntegerMapper implements Func1<Integer, Boolean> {
    private static final IntegerMapper INSTANCE = new IntegerMapper();

    private IntegerMapper() {
    }

    public static Func1<Integer, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Integer value) {
        return Boolean.valueOf(ConfigureDevicesFragment.alwaysTrue(value));
    }
}
