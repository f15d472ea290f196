package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.StructureInfo;

import java.util.List;

import rx.functions.Func1;

/**
 * Reduces the structure to its device list, which becomes the device side of the physical ID join.
 */
final class ModelIdMapper implements Func1 {
    private static final ModelIdMapper instance = new ModelIdMapper();

    private ModelIdMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public List<WelsafenDevice> call(Object o) {
        return ((StructureInfo)o).getDevices();
    }
}
