// Stand-in for the BLE radio under Robolectric: registered in robolectric.properties (shadows=,
// instrumentedPackages=com.polidea.rxandroidble), it makes the app's RxBleClient.create(context) return LightRadio.
package standin;

import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RxBleClient.class)
public class ShadowRxBleClient {

    @Implementation
    protected static RxBleClient create(Context context) {
        // The context is ignored and every call gets the same LightRadio, unlike RxAndroidBle,
        // which builds its client from the given context.
        return LightRadio.INSTANCE;
    }
}
