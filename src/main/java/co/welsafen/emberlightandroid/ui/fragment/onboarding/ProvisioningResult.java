/*
 * Immutable pair of an advertisement and a success flag; Lombok @Data supplies the constructor,
 * getters, equals and hashCode, while toString is overridden explicitly.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import lombok.Data;

@Data
class ProvisioningResult {
    private final boolean status;
    private final WelsafenAdvertisement advertisement;

    @Override
    public String toString() {
        return "ConfigureDevicesFragment.ProvisioningResult(status=" + isStatus() + ", advertisement=" + getAdvertisement() + ")";
    }
}
