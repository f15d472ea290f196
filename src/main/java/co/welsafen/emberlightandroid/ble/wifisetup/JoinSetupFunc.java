package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Func1;

/**
 * Receives the resolved string from the result selector and passes it as the third provisionWithConfig
 * argument, after the MAC address.
 */
final class JoinSetupFunc implements Func1 {
    private final WifiSetupPresenter setup;
    private final WifiConfiguration config;
    private final String macAddress;
    private final String value;

    private JoinSetupFunc(final WifiSetupPresenter setup, WifiConfiguration config, final String macAddress, final String value) {
        this.setup = setup;
        this.config = config;
        this.macAddress = macAddress;
        this.value = value;
    }

    public static Func1 create(final WifiSetupPresenter setup, WifiConfiguration config, final String macAddress, final String value) {
        return new JoinSetupFunc(setup, config, macAddress, value);
    }

    @Override
    public Object call(final Object param) {
        return setup.joinNetwork(config, macAddress, value, (String) param);
    }
}
