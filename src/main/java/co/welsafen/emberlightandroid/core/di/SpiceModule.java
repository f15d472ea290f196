package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;

import com.octo.android.robospice.SpiceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SpiceModule {

    @Provides
    SpiceManager provideSpiceManager() {
        // No scope annotation, so each injection gets a new SpiceManager bound to
        // WelsafenRetrofitSpiceService.
        return new SpiceManager(WelsafenRetrofitSpiceService.class);
    }

}
