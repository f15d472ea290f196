/*
 * Error hook for the Nest fetch chain. It passes each throwable to
 * NestIntegrationManager.onNestError, which logs it and shows a toast, before the error is turned
 * into false downstream.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Action1;

final class NestErrorAction implements Action1<Throwable> {
    private final NestIntegrationManager nestManager;

    private NestErrorAction(NestIntegrationManager nestManager) {
        this.nestManager = nestManager;
    }

    public static Action1<Throwable> create(NestIntegrationManager nestManager) {
        return new NestErrorAction(nestManager);
    }

    @Override
    public void call(Throwable throwable) {
        nestManager.onNestError(throwable);
    }
}
