package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

/**
 * Binds the device id and connection token. Each pair of connection and encrypted bytes becomes a
 * config write of both over that connection.
 */
final class ConfigPairFunc implements Func1 {
    private final String deviceId;
    private final String connectionToken;

    private ConfigPairFunc(String deviceId, String connectionToken) {
        this.deviceId = deviceId;
        this.connectionToken = connectionToken;
    }

    public static Func1 create(String deviceId, String connectionToken) {
        return new ConfigPairFunc(deviceId, connectionToken);
    }

    @Override
    public Object call(Object obj) {
        return WifiProvisioner.sendStream(deviceId, connectionToken, (Pair)obj);
    }
}
