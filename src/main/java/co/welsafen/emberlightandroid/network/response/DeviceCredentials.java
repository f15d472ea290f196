/*
 * Gson-mapped pair of a device id and its connection token, read through getters; either field
 * stays null when the JSON omits it.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

public class DeviceCredentials {

    @SerializedName("connection_token")
    String connectionToken;
    @SerializedName("device_id")
    String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getConnectionToken() {
        return connectionToken;
    }
}
