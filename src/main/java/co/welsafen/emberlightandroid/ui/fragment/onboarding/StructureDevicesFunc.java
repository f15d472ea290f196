/*
 * Rx map step from a StructureInfo to its devices, obtained through getInstance. A null input
 * throws NullPointerException, and any other type throws ClassCastException, instead of yielding
 * an empty result.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.model.StructureInfo;
import rx.functions.Func1;

/**
 * One shared instance, since it keeps no state. It maps a StructureInfo to its devices through
 * getDevices().
 */
final class StructureDevicesFunc implements Func1 {

    private static final StructureDevicesFunc INSTANCE = new StructureDevicesFunc();

    private StructureDevicesFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object structure) {
        return ((StructureInfo) structure).getDevices();
    }

}
