/*
 * Shared stateless Func1 that casts each item to a raw support-library Pair and returns
 * WifiProvisioner.writeAuthPacket for it; the pair's element types are not checked here.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class WriteAuthPacketFunc implements Func1 {
    private static final WriteAuthPacketFunc instance = new WriteAuthPacketFunc();

    private WriteAuthPacketFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object pair) {
        return WifiProvisioner.writeAuthPacket((Pair) pair);
    }
}
