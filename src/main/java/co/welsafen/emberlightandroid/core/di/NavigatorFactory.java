/*
 * Supplies a ContentViewFinder from NavigatorModule.provideNavigator on each get. With the module
 * shown, that is always the shared DEFAULT_FINDER.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.ui.ContentViewFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ContentViewFinder> {
  private final NavigatorModule module;

  public NavigatorFactory(NavigatorModule module) {
    // The assert runs only when assertions are enabled. Without them, a null module fails later,
    // inside get.
    assert module != null;
    this.module = module;
  }

  @Override public ContentViewFinder get() {  
    return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentViewFinder> create(NavigatorModule module) {
    return new NavigatorFactory(module);
  }
}
