/*
 * Stateless Func2 that combines a device-id pair with a boolean by delegating to the fragment's
 * static MAC-address extraction.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func2;

final class ConfigureDevicesBooleanFunc implements Func2 {

    /**
     * The class has no fields, so this one instance serves every caller.
     */
    private static final ConfigureDevicesBooleanFunc INSTANCE = new ConfigureDevicesBooleanFunc();

    private ConfigureDevicesBooleanFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object deviceIdData,
            Object aBoolean) {
        return ConfigureDevicesFragment.extractMacAddress((Pair) deviceIdData, (Boolean) aBoolean);
    }

}
