/*
 * Stateless singleton error handler for an RxJava subscription, forwarding the Throwable it
 * receives to WelsafenInfoService.onInfoError for logging.
 */
package co.welsafen.emberlightandroid.service;

import rx.functions.Action1;

final class ErrorLoggingAction implements Action1 {
    private static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    private ErrorLoggingAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        WelsafenInfoService.onInfoError((Throwable) t);
    }
}
