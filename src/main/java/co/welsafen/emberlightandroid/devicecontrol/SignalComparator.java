package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import java.util.Comparator;

/**
 * Raw Comparator over compareSignal. Both arguments must be WelsafenAdvertisement, otherwise
 * sorting throws ClassCastException.
 */
final class SignalComparator implements Comparator {
    private static final SignalComparator instance = new SignalComparator();

    private SignalComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object o, Object o2) {
        return DeviceListCombiner.compareSignal((WelsafenAdvertisement)o, (WelsafenAdvertisement)o2);
    }
}
