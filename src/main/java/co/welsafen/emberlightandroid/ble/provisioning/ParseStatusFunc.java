/*
 * Binds a WifiProvisioner and a device address, and passes each emitted item, cast to byte[], to
 * owner.parseStatus with that address. Both values are fixed at creation, so each address needs
 * its own instance.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func1;

final class ParseStatusFunc implements Func1 {
    private final String deviceAddress;
    private final WifiProvisioner owner;

    private ParseStatusFunc(WifiProvisioner caller, String passedAddress) {
        owner = caller;
        deviceAddress = passedAddress;
    }

    public static Func1 create(WifiProvisioner owner, String deviceAddress) {
        return new ParseStatusFunc(owner, deviceAddress);
    }

    @Override
    public Object call(Object rawBytes) {
        return owner.parseStatus(deviceAddress, (byte[]) rawBytes);
    }
}
