/*
 * Builds BleScanner instances for Dagger. get() creates a new scanner with the no-arg constructor
 * and then fills its fields through the members injector, so each call returns a separate,
 * injected scanner.
 */
package co.welsafen.emberlightandroid.ble.scan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BleScannerFactory implements Factory<BleScanner> {
  private final MembersInjector<BleScanner> membersInjector;

  public BleScannerFactory(MembersInjector<BleScanner> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BleScanner get() {
    return MembersInjectors.injectMembers(membersInjector, new BleScanner());
  }

  public static Factory<BleScanner> create(MembersInjector<BleScanner> membersInjector) {
    return new BleScannerFactory(membersInjector);
  }
}
