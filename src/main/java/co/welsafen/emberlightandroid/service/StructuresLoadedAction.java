/*
 * Stateless singleton success handler for an RxJava subscription; it casts each emitted item to
 * StructuresResponse and passes it to WelsafenInfoService.onInfoFetched, so emitted items must be
 * StructuresResponse instances.
 */
package co.welsafen.emberlightandroid.service;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Action1;

final class StructuresLoadedAction implements Action1 {
    private static final StructuresLoadedAction INSTANCE = new StructuresLoadedAction();

    private StructuresLoadedAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object fetchedObject) {
        WelsafenInfoService.onInfoFetched((StructuresResponse) fetchedObject);
    }
}
