/*
 * Raw Func1 that captures a WifiProvisioner, a nonce and an offline key, and maps each incoming
 * Pair to owner.buildPacketPair with those two strings.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class CombinePairFunc implements Func1 {
    private final String nonce, offlineKey;
    private final WifiProvisioner owner;

    private CombinePairFunc(WifiProvisioner manager, String nonce, String offlineKey) {
        owner = manager;
        this.nonce = nonce;
        this.offlineKey = offlineKey;
    }

    public static Func1 create(WifiProvisioner manager, String nonce,
            String offlineKey) {
        return new CombinePairFunc(manager, nonce, offlineKey);
    }

    @Override
    public Object call(Object pair) {
        // The cast is unchecked, so an input that is not a Pair throws ClassCastException.
        return owner.buildPacketPair(nonce, offlineKey, (Pair) pair);
    }
}
