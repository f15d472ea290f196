/*
 * Gives a DeviceListCombiner its session source and BLE scanner from two Dagger providers, and
 * observeDevices later subscribes to both.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.core.SessionRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceListMembersInjector implements MembersInjector<DeviceListCombiner> {
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<BleScanner> bleScannerProvider;

    /**
     * The null checks are asserts and do nothing when assertions are off, so a null provider would
     * fail only at injection time.
     */
    public DeviceListMembersInjector(Provider<SessionRepository> sessionRepositoryProvider, Provider<BleScanner> bleScannerProvider) {
        assert sessionRepositoryProvider != null;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        assert bleScannerProvider != null;
        this.bleScannerProvider = bleScannerProvider;
    }

    @Override
    public void injectMembers(DeviceListCombiner instance) {
        // A null target is refused with a descriptive exception before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The session repository is stored as devicesSource, which observeDevices reads for
            // the device side of the join.
            instance.devicesSource = this.sessionRepositoryProvider.get();
            instance.scanner = this.bleScannerProvider.get();
        }
    }

    public static MembersInjector<DeviceListCombiner> create(Provider<SessionRepository> sessionRepositoryProvider, Provider<BleScanner> bleScannerProvider) {
        return new DeviceListMembersInjector(sessionRepositoryProvider, bleScannerProvider);
    }
}
