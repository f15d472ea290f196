/*
 * Fills ten package-visible fields of a WifiProvisioner that already exists, each from its own
 * provider, and WifiProvisionerFactory runs it straight after construction. create and the
 * constructor take the providers in the same positional order. Most parameter names differ from
 * the fields they feed, so the wiring has to be read from injectMembers. Each injection calls get
 * once on every provider, so any sharing depends on provider scope.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import android.content.Context;

import com.squareup.otto.Bus;

import co.welsafen.emberlightandroid.devicecontrol.Listener;
import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementParser;
import co.welsafen.emberlightandroid.core.ByteEncoder;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiProvisionerMembersInjector implements MembersInjector<WifiProvisioner> {
    private final Provider<Bus> bus;
    private final Provider<AesEncryptor> cipher;
    /**
     * This and the following providers feed fields with different names: store to encoder, parser
     * to ssidListParser, codec to credentialEncryptor, helper to connectionManager, decryptor to
     * payloadEncryptor, scanner to advertisementParser, preferences to listener.
     */
    private final Provider<ByteEncoder> store;
    private final Provider<Context> context;
    private final Provider<BytesParser> parser;
    private final Provider<CredentialEncryptor> codec;
    private final Provider<BleConnectionManager> helper;
    private final Provider<PayloadEncryptor> decryptor;
    private final Provider<AdvertisementParser> scanner;
    private final Provider<Listener> preferences;

    public WifiProvisionerMembersInjector(Provider<Bus> bus, Provider<AesEncryptor> cipher,
            Provider<ByteEncoder> store, Provider<Context> context, Provider<BytesParser> parser,
            Provider<CredentialEncryptor> codec, Provider<BleConnectionManager> helper,
            Provider<PayloadEncryptor> decryptor, Provider<AdvertisementParser> scanner,
            Provider<Listener> preferences) {
        // Asserts run only with assertions enabled; otherwise a null provider is stored and fails
        // with NullPointerException at the first injection.
        assert bus != null;
        this.bus = bus;
        assert cipher != null;
        this.cipher = cipher;
        assert store != null;
        this.store = store;
        assert context != null;
        this.context = context;
        assert parser != null;
        this.parser = parser;
        assert codec != null;
        this.codec = codec;
        assert helper != null;
        this.helper = helper;
        assert decryptor != null;
        this.decryptor = decryptor;
        assert scanner != null;
        this.scanner = scanner;
        assert preferences != null;
        this.preferences = preferences;

    }

    public static MembersInjector<WifiProvisioner> create(Provider<Bus> bus,
            Provider<AesEncryptor> cipher, Provider<ByteEncoder> store, Provider<Context> context,
            Provider<BytesParser> parser, Provider<CredentialEncryptor> codec,
            Provider<BleConnectionManager> helper, Provider<PayloadEncryptor> decryptor,
            Provider<AdvertisementParser> scanner, Provider<Listener> preferences) {
        // Every provider has a distinct type argument, so a swapped argument fails to compile
        // rather than wiring the wrong dependency.
        return new WifiProvisionerMembersInjector(bus, cipher, store, context, parser, codec, helper,
                decryptor, scanner, preferences);
    }

    @Override
    public void injectMembers(WifiProvisioner instance) {
        // Rejected before any provider is asked, so a null target triggers no get calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order; if a provider throws, the fields after it stay
        // unset on the partly injected instance.
        instance.bus = bus.get();
        instance.cipher = cipher.get();
        instance.encoder = store.get();
        instance.context = context.get();
        instance.ssidListParser = parser.get();
        instance.credentialEncryptor = codec.get();
        instance.connectionManager = helper.get();
        instance.payloadEncryptor = decryptor.get();
        instance.advertisementParser = scanner.get();
        instance.listener = preferences.get();
    }
}
