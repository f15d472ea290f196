/*
 * Rx callback bound to one fragment: it casts each received value to Throwable and passes it to
 * that fragment's handleProvisioningError.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private final ConfigureDevicesFragment fragment;

    private ErrorAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(ConfigureDevicesFragment fragment) {
        return new ErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.handleProvisioningError((Throwable) o);
    }
}
