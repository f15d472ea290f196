/*
 * Stateless shared Action1 that casts each item to List and hands it to
 * WifiProvisioner.logScanned; an item that is not a List throws ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import java.util.List;

import rx.functions.Action1;

final class LogListAction implements Action1 {
    private static final LogListAction instance = new LogListAction();

    private LogListAction() {}

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object list) {
        WifiProvisioner.logScanned((List) list);
    }
}
