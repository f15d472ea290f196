/*
 * Result selector for the first flatMap in provisionWithConfig, pairing the connection with each
 * byte array read from it so later steps still know which connection to write to.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import com.polidea.rxandroidble.RxBleConnection;

import rx.functions.Func2;

final class PairConnectionFunc implements Func2 {
    private static final PairConnectionFunc INSTANCE = new PairConnectionFunc();

    private PairConnectionFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj, Object obj2) { // connection, bytes
        return Pair.create((RxBleConnection) obj, (byte[]) obj2);
    }
}
