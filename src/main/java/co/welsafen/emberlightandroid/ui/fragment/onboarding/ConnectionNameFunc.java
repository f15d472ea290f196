/*
 * Func2 that joins a structures response with a device-id string and returns the fragment's
 * pairing result. This lets two values from an Rx combination reach pairWithDeviceId together.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import rx.functions.Func2;

final class ConnectionNameFunc implements Func2 {

    private final SelectWiFiFragment fragment;

    private ConnectionNameFunc(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Func2 create(SelectWiFiFragment fragment) {
        return new ConnectionNameFunc(fragment);
    }

    @Override
    public Object call(Object structuresResponse, Object deviceId) {
        // The first argument must be a StructuresResponse and the second a String, in that order,
        // or a cast fails.
        return fragment.pairWithDeviceId((StructuresResponse) structuresResponse, (String) deviceId);
    }
}
