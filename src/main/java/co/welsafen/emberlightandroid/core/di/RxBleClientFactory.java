/*
 * Provides an RxBleClient from AppModule. Each get() reaches RxBleClient.create again, and a null
 * result throws NullPointerException with the message below.
 */
package co.welsafen.emberlightandroid.core.di;

import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBleClientFactory implements Factory<RxBleClient> {
  private final AppModule module;

  public RxBleClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBleClient get() {
    return provideRxBleClient();
  }

  public RxBleClient provideRxBleClient() {
    return Preconditions.checkNotNull(
        module.provideRxBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBleClient> create(AppModule module) {
    return new RxBleClientFactory(module);
  }
}
