/*
 * Dagger factory that binds KeyboardHelper: get() takes an InputMethodManager from provider,
 * passes it to ServicesModule.provideKeyboardHelper and returns the result. The helper then uses
 * that manager to hide the soft keyboard.
 */
package co.welsafen.emberlightandroid.core.di;

import android.view.inputmethod.InputMethodManager;

import co.welsafen.emberlightandroid.core.KeyboardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KeyboardHelper; each get() pulls an InputMethodManager from provider and hands it to
 * provideKeyboardHelper.
 */
public final class KeyboardHelperFactory implements Factory<KeyboardHelper> {
  private final ServicesModule module;
  private final Provider<InputMethodManager> provider;

  public KeyboardHelperFactory(ServicesModule module, Provider<InputMethodManager> provider) {
    // Asserts run only with assertions enabled; otherwise a null module or provider fails later,
    // at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public KeyboardHelper get() {  
    // A null KeyboardHelper from the module throws a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideKeyboardHelper(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as Factory.
   */
  public static Factory<KeyboardHelper> create(ServicesModule module, Provider<InputMethodManager> provider) {
    return new KeyboardHelperFactory(module, provider);
  }
}
