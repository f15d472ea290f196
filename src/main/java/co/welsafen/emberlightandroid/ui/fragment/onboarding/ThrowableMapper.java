/*
 * Stateless Func1 that maps any Throwable to a Boolean by delegating to the static
 * ConfigureDevicesFragment.alwaysFalse, through one shared instance.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Func1;

final class ThrowableMapper implements Func1<Throwable, Boolean> {
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static Func1<Throwable, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Throwable error) {
        return Boolean.valueOf(ConfigureDevicesFragment.alwaysFalse(error));
    }
}
