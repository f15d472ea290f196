/*
 * Func1 that maps a structures response to the fragment's resolveDeviceId result, so an Rx chain
 * can turn that response into a device id.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import rx.functions.Func1;

final class ConnectionFunc implements Func1 {

    private final SelectWiFiFragment fragment;

    private ConnectionFunc(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SelectWiFiFragment fragment) {
        return new ConnectionFunc(fragment);
    }

    @Override
    public Object call(Object structuresResponse) {
        // Any item that is not a StructuresResponse throws ClassCastException at this cast.
        return fragment.resolveDeviceId((StructuresResponse) structuresResponse);
    }

}
