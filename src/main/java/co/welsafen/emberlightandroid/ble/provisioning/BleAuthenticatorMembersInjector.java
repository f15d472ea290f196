/*
 * Fills the package-visible dependency fields of an already constructed BleAuthenticator from two
 * Dagger providers, so the authenticator can reach the key store and the WiFi provisioner.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import co.welsafen.emberlightandroid.core.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * dagger 2 members injector for {@link BleAuthenticator}
 */
public final class BleAuthenticatorMembersInjector implements MembersInjector<BleAuthenticator> {
  private final Provider<WifiProvisioner> wifiProvisionerProvider;
  private final Provider<ApiRepository> storageProvider;

  public BleAuthenticatorMembersInjector(
      Provider<WifiProvisioner> wifiProvisionerProvider, 
      Provider<ApiRepository> storageProvider) {
    assert wifiProvisionerProvider != null;
    this.wifiProvisionerProvider = wifiProvisionerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<BleAuthenticator> create(
      Provider<WifiProvisioner> wifiProvisionerProvider, 
      Provider<ApiRepository> storageProvider) {
    return new BleAuthenticatorMembersInjector(wifiProvisionerProvider, storageProvider);
  }

  @Override
  public void injectMembers(BleAuthenticator instance) {
    // Rejects null up front so the field assignments below never dereference a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again; whether the same provisioner and repository come
    // back depends on their bindings.
    instance.wifiProvisioner = wifiProvisionerProvider.get();
    instance.storage = storageProvider.get();
  }
}
