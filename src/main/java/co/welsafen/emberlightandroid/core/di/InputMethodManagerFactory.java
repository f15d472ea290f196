/*
 * Exposes the input method service from AppModule as a Provider. get() resolves the service on
 * every call, and if getSystemService returns null it throws NullPointerException with the fixed
 * message instead of returning null.
 */
package co.welsafen.emberlightandroid.core.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  public InputMethodManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager();
  }

  public InputMethodManager provideInputMethodManager() {
    return Preconditions.checkNotNull(
        module.provideInputMethodManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(AppModule module) {
    return new InputMethodManagerFactory(module);
  }
}
