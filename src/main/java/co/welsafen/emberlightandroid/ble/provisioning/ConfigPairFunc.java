package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.Observable;
import rx.functions.Func1;

/**
 * Binds the ssid and password. Each pair of connection and encrypted bytes becomes a config write
 * of both over that connection.
 */
final class ConfigPairFunc implements Func1 {
    private final String ssid;
    private final String password;

    private ConfigPairFunc(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public static Func1 create(String ssid, String password) {
        return new ConfigPairFunc(ssid, password);
    }

    @Override
    public Object call(Object obj) {
        Observable send = WifiProvisioner.sendStream(ssid, password, (Pair)obj);
        return send;
    }
}
