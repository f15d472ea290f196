/*
 * Func0 that captures one structures response when it is created. Each time it is called, it asks
 * the fragment to defer device-id resolution for that response.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import rx.functions.Func0;

final class ConnectionSupplier implements Func0 {

    private final SelectWiFiFragment fragment;

    /**
     * Fixed at construction, so every call works on this same response.
     */
    private final StructuresResponse network;

    private ConnectionSupplier(SelectWiFiFragment fragment, StructuresResponse network) {
        this.fragment = fragment;

        this.network = network;
    }

    public static Func0 create(SelectWiFiFragment fragment,
            StructuresResponse network) {
        return new ConnectionSupplier(fragment, network);
    }

    @Override
    public Object call() {
        // Nothing runs at construction; the fragment is called only when call() runs, once per
        // invocation.
        return fragment.deferDeviceId(network);
    }
}
