package co.welsafen.emberlightandroid.devicecontrol;

import android.support.v4.util.Pair;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import java.util.List;

import rx.functions.Func2;

/**
 * Shared adapter for joinByPhysicalId: the device list comes first and the advertisement list second,
 * in combineLatest's source order.
 */
final class JoinFunc implements Func2 {
    private static final JoinFunc instance = new JoinFunc();

    private JoinFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public List<Pair<co.welsafen.emberlightandroid.model.WelsafenDevice, WelsafenAdvertisement>> call(Object o, Object o2) {
        return DeviceListCombiner.joinByPhysicalId((List)o, (List)o2);
    }
}
