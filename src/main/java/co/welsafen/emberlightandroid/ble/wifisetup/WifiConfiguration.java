/*
 * Immutable SSID and password pair handed to the provisioner. Lombok's @Data derives equals,
 * hashCode and toString from both fields.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
public class WifiConfiguration {
    private final String wifiSsid;
    private final String password;

    @ConstructorProperties({"wifiSsid", "password"})
    public WifiConfiguration(final String wifiSsid, final String password) {
        this.wifiSsid = wifiSsid;
        this.password = password;
    }

    public String getWifiSsid() {
        return this.wifiSsid;
    }

    public String getPassword() {
        return this.password;
    }
}
