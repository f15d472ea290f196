// Part of the stand-ins for the cloud service and the light sockets: one light as the cloud issued
// it, shared in process by the cloud stand-in (which creates it on POST /device) and the light
// stand-in that carries its physical id.
package standin;

public class CloudDevice {
    public final String deviceId;
    public final String physicalId;
    public final String structureId;
    public final String connectionToken;
    public final String offlineKey;
    /** 16 ASCII characters: the AES-CTR IV that the light hands out on its nonce characteristic. */
    public final String nonce;
    public volatile String name;
    public volatile boolean on;
    public volatile int dim;
    /** Set by the light stand-in once it has joined Wi-Fi with valid credentials. */
    public volatile boolean online;

    public CloudDevice(String deviceId, String physicalId, String structureId, String name,
            String connectionToken, String offlineKey, String nonce) {
        this.deviceId = deviceId;
        this.physicalId = physicalId;
        this.structureId = structureId;
        this.name = name;
        this.connectionToken = connectionToken;
        this.offlineKey = offlineKey;
        this.nonce = nonce;
    }
}
