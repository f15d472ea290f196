/*
 * Shared stateless Action1 that casts each item to a raw List and passes it to
 * WifiProvisioner.requireNonEmpty; as an action it returns nothing to the chain.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import java.util.List;

import rx.functions.Action1;

final class RequireNonEmptyAction implements Action1 {
    private static final RequireNonEmptyAction instance = new RequireNonEmptyAction();

    private RequireNonEmptyAction() {}

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object list) {
        WifiProvisioner.requireNonEmpty((List) list);
    }
}
