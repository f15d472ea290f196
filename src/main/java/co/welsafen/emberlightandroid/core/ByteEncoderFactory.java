/*
 * Dagger factory for ByteEncoder. Every get() or create() call builds a new encoder, so no
 * instance is shared.
 */
package co.welsafen.emberlightandroid.core;

import dagger.internal.Factory;

public enum ByteEncoderFactory implements Factory<ByteEncoder> {
    INSTANCE;

    @Override
    public ByteEncoder get() {
        return create();
    }

    public ByteEncoder create() {
        return new ByteEncoder();
    }

    public static Factory<ByteEncoder> factory() {
        return INSTANCE;
    }
}
