/*
 * Stateless Func2 that puts a BLE connection and a byte array into one Pair, so a later step
 * receives both. It holds no fields, so one shared instance serves every caller.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import com.polidea.rxandroidble.RxBleConnection;

import rx.functions.Func2;

final class PairConnectionBytesFunc implements Func2<RxBleConnection, byte[], Pair<RxBleConnection, byte[]>> {
    private static final PairConnectionBytesFunc instance = new PairConnectionBytesFunc();

    private PairConnectionBytesFunc() {}

    public static Func2<RxBleConnection, byte[], Pair<RxBleConnection, byte[]>> getInstance() {
        return instance;
    }

    @Override
    public Pair<RxBleConnection, byte[]> call(RxBleConnection connection, byte[] bytes) {
        return Pair.create(connection, bytes);
    }
}
