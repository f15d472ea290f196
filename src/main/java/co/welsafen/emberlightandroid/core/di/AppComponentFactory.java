/*
 * Builds the app component from one Context and passes it to both AppModule and ServicesModule, so
 * build() finds both of its required modules set.
 */
package co.welsafen.emberlightandroid.core.di;

import android.content.Context;

public final class AppComponentFactory {
  public static AppComponent create(Context context) {
    return WelsafenComponentImpl.newBuilder()
        .appModule(new AppModule(context))
        .serviceModule(new ServicesModule(context))
        .build();
  }
}
