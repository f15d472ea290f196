/*
 * Stateless error callback that hands every Throwable it receives to the static
 * ConfigureDevicesFragment.logProvisioningError.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {
    /**
     * One shared instance is enough because it holds no state.
     */
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        ConfigureDevicesFragment.logProvisioningError(error);
    }
}
