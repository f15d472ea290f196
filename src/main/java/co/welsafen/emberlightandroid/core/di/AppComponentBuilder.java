/*
 * Checks the modules supplied through the fluent setters and then passes itself to
 * WelsafenComponentImpl, which reads the package-private fields directly. build() stops with
 * IllegalStateException when serviceModule or appModule is unset, and it supplies a default
 * NavigatorModule.
 */
package co.welsafen.emberlightandroid.core.di;

import dagger.internal.Preconditions;

/**
 * Collects modules for WelsafenComponentImpl. Only appModule and serviceModule have setters;
 * navigatorModule is always created by build().
 */
public final class AppComponentBuilder {
  ServicesModule serviceModule;

  NavigatorModule navigatorModule;

  AppModule appModule;

  AppComponentBuilder() {}

  public AppComponent build() {
    if (serviceModule == null) {
      throw new IllegalStateException(
          ServicesModule.class.getCanonicalName() + " must be set");
    }
    if (navigatorModule == null) {
      this.navigatorModule = new NavigatorModule();
    }
    if (appModule == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    return new WelsafenComponentImpl(this);
  }

  public AppComponentBuilder appModule(AppModule appModule) {
    // Preconditions.checkNotNull throws NullPointerException on a null argument before the
    // assignment, so build() never finds a module that was explicitly set to null.
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public AppComponentBuilder serviceModule(ServicesModule appServicesModule) {
    this.serviceModule = Preconditions.checkNotNull(appServicesModule);
    return this;
  }
}
