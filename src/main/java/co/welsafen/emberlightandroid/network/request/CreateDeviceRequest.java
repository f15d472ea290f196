/*
 * Builds and sends a device-creation call. Four strings are kept until execute, packed into a
 * DeviceRequest and posted through DeviceApi.createDevice. The reply comes back as
 * DeviceCredentials.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.DeviceRequest;
import co.welsafen.emberlightandroid.network.api.DeviceApi;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;

public class CreateDeviceRequest extends BaseRetrofitRequest<DeviceCredentials, DeviceApi> {
    private final String first;
    private final String second;

    /**
     * Null when the three-argument constructor was used; it is still passed to DeviceRequest as
     * is.
     */
    private final String third;
    private final String fourth;

    /**
     * The three-argument form leaves the third field null. The fourth argument still fills the
     * fourth slot of DeviceRequest.
     */
    public CreateDeviceRequest(String first, String second, String fourth) {
        this(first, second, null, fourth);
    }

    /**
     * All four values are stored as given, and any null goes straight into the body.
     */
    public CreateDeviceRequest(String first, String second, String third, String fourth) {
        super(DeviceCredentials.class, DeviceApi.class);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Delegates to execute, so both entry points make the identical call.
     */
    @Override
    public DeviceCredentials loadDataFromNetwork() {
        return execute();
    }

    public DeviceCredentials execute() {
        // The arguments go into DeviceRequest in constructor order, and the reply is parsed as
        // DeviceCredentials.
        return getService().createDevice(new DeviceRequest(first, second, third, fourth));
    }
}
