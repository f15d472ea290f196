/*
 * Provisioning states carried in byte 13 of the advertisement payload. fromValue maps a code to
 * its state and falls back to UNKNOWN for any unlisted code, such as 0x05.
 */
package co.welsafen.emberlightandroid.ble.scan;

public enum ProvisionState {

    UNKNOWN((byte) 0x00),
    UNPROVISIONED((byte) 0x01),
    PROVISIONING((byte) 0x02),
    PROVISIONED((byte) 0x10);

    private byte value;

    ProvisionState(byte value) {
        this.value = value;
    }

    public static ProvisionState fromValue(int value) {
        for (ProvisionState state : ProvisionState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return ProvisionState.UNKNOWN;
    }
}
