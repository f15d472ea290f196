/*
 * Dagger factory kept as a single enum instance; each get() still returns a new parser.
 */
package co.welsafen.emberlightandroid.ble.scan;

import dagger.internal.Factory;

public enum AdvertisementParserFactory implements Factory<AdvertisementParser> {
  INSTANCE;

  @Override
  public AdvertisementParser get() {
    return new AdvertisementParser();
  }

  public static Factory<AdvertisementParser> factory() {
    return INSTANCE;
  }
}
