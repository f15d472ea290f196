/*
 * Decodes a raw BLE scan record into a WelsafenAdvertisement. parseRecord finds the 15-byte
 * manufacturer-specific payload and rejects records without one by throwing
 * IllegalArgumentException. It then passes the payload to parse, which reads fixed byte offsets
 * into the builder.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.core.ByteEncoder;

import java.util.Arrays;

import lombok.NonNull;

public class AdvertisementParser {

    AdvertisementParser() {
        // empty
    }

    /**
     * Payload layout: bytes 0 to 2 hold firmware major, minor and build, and bytes 3 to 8 hold the
     * physical ID, rendered as hex. Status and error code pairs follow for network (9, 10), cloud
     * (11, 12) and provisioning (13, 14). Fewer than 15 bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public WelsafenAdvertisement parse(byte[] data, @NonNull String macAddress, int rssi) {
        byte firmwareVersionMajor = data[0];
        byte firmwareVersionMinor = data[1];
        byte firmwareVersionBuild = data[2];
        String devicePhysicalID = ByteEncoder.toHex(Arrays.copyOfRange(data, 3, 9));

        byte networkStatusCode = data[9];
        byte networkErrorCode = data[10];
        byte cloudStatusCode = data[11];
        byte cloudErrorCode = data[12];
        byte provisioningStatusCode = data[13];
        byte provisioningErrorCode = data[14];

        return WelsafenAdvertisement.builder()
                .setMacAddress(macAddress)
                .setFirmwareVersionMajor(firmwareVersionMajor)
                .setFirmwareVersionMinor(firmwareVersionMinor)
                .setFirmwareVersionBuild(firmwareVersionBuild)
                .setDevicePhysicalID(devicePhysicalID)
                .setNetworkStatus(ConnectionStatus.fromCode(networkStatusCode))
                .setNetworkErrorCode(networkErrorCode)
                .setCloudStatus(cloudStatusCode)
                .setCloudErrorCode(cloudErrorCode)
                .setProvisioningStatus(ProvisionState.fromValue(provisioningStatusCode))
                .setProvisioningErrorCode(provisioningErrorCode)
                .setRssi(rssi)
                .build();
    }

    public WelsafenAdvertisement parseRecord(byte[] scanRecord, @NonNull String macAddress, int rssi) {
        byte[] scanRecordData = extractPayload(scanRecord);
        validateLength(scanRecordData);
        return parse(scanRecordData, macAddress, rssi);
    }


    // Finds the manufacturer-specific (type 0xFF) AD structure carrying a 15-byte payload.
    @Nullable
    private byte[] extractPayload(byte[] data) {
        int i = 0;
        while (i < data.length) {
            // The length byte counts the type byte too, so len is the payload size; a zero length
            // byte (padding) or one of 0x80 or more, read as negative, ends the walk.
            int len = data[i] - 1;
            if (len < 0) {
                break;
            }
            int type = data[i + 1];
            i += 2;
            // Type byte 0xFF reads as -1 when signed. Example: a header of 0x10 0xFF gives len 15,
            // and the next 15 bytes are copied.
            if (type == -1 && len == 15) {
                byte[] output = new byte[len];
                int j = 0;
                while (j < len) {
                    output[j] = data[i + j];
                    j++;
                }
                return output;
            }
            i += len;
        }
        return null;
    }

    private void validateLength(byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != 15) {
            throw new IllegalArgumentException("advertisementData length is invalid.");
        }
    }
}
