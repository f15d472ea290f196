/*
 * Carries one WifiProvisioner and WifiConfiguration into the flatMap of provisionWithConfig; each
 * (connection, bytes) pair is encrypted with the configuration and emitted once as a single byte
 * array.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.support.v4.util.Pair;

import rx.functions.Func1;

import co.welsafen.emberlightandroid.ble.wifisetup.WifiConfiguration;

final class ProvisionStepFunc implements Func1 {
    private final WifiProvisioner provisioner;
    private final WifiConfiguration command;

    private ProvisionStepFunc(WifiProvisioner provisioner, WifiConfiguration command) {
        this.provisioner = provisioner;
        this.command = command;
    }

    public static Func1 create(WifiProvisioner provisioner, WifiConfiguration command) {
        return new ProvisionStepFunc(provisioner, command);
    }

    @Override
    public Object call(Object obj) {
        // Only the bytes come back; PairBytesFunc reattaches the connection.
        return provisioner.encryptPayloadStep(command, (Pair)obj);
    }
}
