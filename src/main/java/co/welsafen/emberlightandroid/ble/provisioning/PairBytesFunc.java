/*
 * Result selector in provisionWithConfig: from the (connection, read bytes) pair and the encrypted
 * bytes, it builds a new pair keeping the connection.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func2;

final class PairBytesFunc implements Func2 {
    private static final PairBytesFunc INSTANCE = new PairBytesFunc();

    private PairBytesFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return WifiProvisioner.withBytes((Pair)obj, (byte[])obj2);
    }
}
