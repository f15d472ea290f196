/*
 * Binds ContentViewFinder to the static DEFAULT_FINDER, so every injection receives that same
 * instance.
 */
package co.welsafen.emberlightandroid.core.di;

import dagger.Module;
import dagger.Provides;

import co.welsafen.emberlightandroid.ui.ContentViewFinder;

@Module
public class NavigatorModule {

    @Provides
    ContentViewFinder provideNavigator() {
        return ContentViewFinder.DEFAULT_FINDER;
    }

}
