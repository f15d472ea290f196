/*
 * Injects a TypefaceCache into a WelsafenEditText after construction, writing only its
 * typefaceLoader field. create and the public constructor build the same injector.
 */
package co.welsafen.emberlightandroid.ui.view;

import co.welsafen.emberlightandroid.core.TypefaceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WelsafenEditText's typefaceLoader from the provider. Each injection calls get() once.
 */
public final class WelsafenEditTextMembersInjector implements MembersInjector<WelsafenEditText> {
  private final Provider<TypefaceCache> typefaceLoaderProvider;

  public WelsafenEditTextMembersInjector(Provider<TypefaceCache> typefaceLoaderProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert typefaceLoaderProvider != null;
    this.typefaceLoaderProvider = typefaceLoaderProvider;
  }

  public static MembersInjector<WelsafenEditText> create(
      Provider<TypefaceCache> typefaceLoaderProvider) {
    return new WelsafenEditTextMembersInjector(typefaceLoaderProvider);
  }

  @Override
  public void injectMembers(WelsafenEditText instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.typefaceLoader = typefaceLoaderProvider.get();
  }
}
