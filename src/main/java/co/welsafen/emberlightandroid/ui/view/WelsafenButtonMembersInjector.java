/*
 * Injects a TypefaceCache into a WelsafenButton after construction, writing only its
 * typefaceLoader field. create and the public constructor build the same injector.
 */
package co.welsafen.emberlightandroid.ui.view;

import co.welsafen.emberlightandroid.core.TypefaceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WelsafenButton's typefaceLoader from the provider. Each injection calls get() once.
 */
public final class WelsafenButtonMembersInjector implements MembersInjector<WelsafenButton> {
  private final Provider<TypefaceCache> typefaceLoaderProvider;

  public WelsafenButtonMembersInjector(Provider<TypefaceCache> typefaceLoaderProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert typefaceLoaderProvider != null;
    this.typefaceLoaderProvider = typefaceLoaderProvider;
  }

  public static MembersInjector<WelsafenButton> create(
      Provider<TypefaceCache> typefaceLoaderProvider) {
    return new WelsafenButtonMembersInjector(typefaceLoaderProvider);
  }

  @Override
  public void injectMembers(WelsafenButton instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.typefaceLoader = typefaceLoaderProvider.get();
  }
}
