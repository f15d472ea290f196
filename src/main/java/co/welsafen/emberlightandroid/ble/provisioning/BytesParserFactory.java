/*
 * Stateless singleton Dagger factory; each get returns a new BytesParser, so parsers are never
 * shared.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.internal.Factory;

public enum BytesParserFactory implements Factory<BytesParser> {
    INSTANCE;

    public static Factory<BytesParser> getInstance() {
        return INSTANCE;
    }

    @Override
    public BytesParser get() {
        return new BytesParser();
    }
}
