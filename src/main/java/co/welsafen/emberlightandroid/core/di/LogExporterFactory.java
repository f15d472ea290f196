/*
 * Dagger factory that connects the Bus binding to ServicesModule.provideLogExporter, so
 * LogExporter can be injected through get().
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.core.LogExporter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LogExporter built around the Bus from provider; each get() asks provider and the module
 * again.
 */
public final class LogExporterFactory implements Factory<LogExporter> {
  private final ServicesModule module;
  /**
   * This provider, not the factory, decides whether exporters share one Bus.
   */
  private final Provider<Bus> provider;

  public LogExporterFactory(ServicesModule module, Provider<Bus> provider) {
    // Checked only when assertions are enabled; otherwise a null module or provider fails in
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override public LogExporter get() {  
    // A null from provideLogExporter throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideLogExporter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<LogExporter> create(ServicesModule module, Provider<Bus> provider) {
    return new LogExporterFactory(module, provider);
  }
}
