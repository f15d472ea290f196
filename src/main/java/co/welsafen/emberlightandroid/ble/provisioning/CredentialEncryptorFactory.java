/*
 * Dagger factory that builds a new CredentialEncryptor with its no-argument constructor on each
 * get and runs the stored members injector on it before returning. Every caller therefore receives
 * a distinct instance that has already been injected.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CredentialEncryptorFactory implements Factory<CredentialEncryptor> {
    private final MembersInjector<CredentialEncryptor> injector;

    public CredentialEncryptorFactory(MembersInjector<CredentialEncryptor> instance) {
        assert instance != null;
        injector = instance;
    }

    @Override
    public CredentialEncryptor get() {
        return MembersInjectors.injectMembers(injector, new CredentialEncryptor());
    }

    public static Factory<CredentialEncryptor> create(MembersInjector<CredentialEncryptor> injector) {
        return new CredentialEncryptorFactory(injector);
    }
}
