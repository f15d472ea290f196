/*
 * Dagger factory for TypefaceCache. Each get() builds a new cache, separate from the one
 * TypefaceCache.getInstance returns.
 */
package co.welsafen.emberlightandroid.core;

import dagger.internal.Factory;

public enum TypefaceCacheFactory implements Factory<TypefaceCache> {
    INSTANCE;

    @Override
    public TypefaceCache get() {
        return create();
    }

    public TypefaceCache create() {
        return new TypefaceCache();
    }

    public static Factory<TypefaceCache> factory() {
        return INSTANCE;
    }
}
