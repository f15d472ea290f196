package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.model.StructureInfo;
import rx.functions.Func1;

/**
 * One shared instance, since it keeps no state. It maps a StructureInfo to its devices through
 * getDevices().
 */
final class DeviceNameFunc implements Func1 {

    private static final DeviceNameFunc INSTANCE = new DeviceNameFunc();

    private DeviceNameFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object structureDevices) {
        return ((StructureInfo) structureDevices).getDevices();
    }

}
