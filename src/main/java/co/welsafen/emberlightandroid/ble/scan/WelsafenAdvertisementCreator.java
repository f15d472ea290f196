/*
 * Rebuilds the parcel wrapper from a Parcel by calling its Parcel constructor, and creates typed
 * arrays of the wrapper for Android's Parcelable machinery. It is the object held in the wrapper's
 * CREATOR field.
 */
package co.welsafen.emberlightandroid.ble.scan;

public final class WelsafenAdvertisementCreator implements android.os.Parcelable.Creator<co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement$$Parcelable> {
  @Override public WelsafenAdvertisement$$Parcelable createFromParcel(android.os.Parcel in) {
    return new WelsafenAdvertisement$$Parcelable(in);
  }

  @Override public WelsafenAdvertisement$$Parcelable[] newArray(int size) {
    return new WelsafenAdvertisement$$Parcelable[size];
  }
}
