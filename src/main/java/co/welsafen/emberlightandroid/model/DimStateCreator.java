/*
 * Serves as DimState$$Parcelable.CREATOR. createFromParcel builds a wrapper that reads the parcel,
 * and newArray returns a wrapper array of the requested size whose slots are all null.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DimStateCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return createDimState(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newDimStateArray(size);
  }

  public DimState$$Parcelable createDimState(Parcel parcel) {
    return new DimState$$Parcelable(parcel);
  }

  public DimState$$Parcelable[] newDimStateArray(int size) {
    return new DimState$$Parcelable[size];
  }
}
