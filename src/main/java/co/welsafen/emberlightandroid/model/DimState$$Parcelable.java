/*
 * Wraps a DimState so Android can pass it through a Parcel. The stream is an int presence marker
 * (-1 for null, 1 otherwise) followed by dim and on, both as ints. The parcel constructor reads
 * fields in the same order that writeToParcel writes them. CREATOR supplies the Parcelable.Creator
 * that the platform looks up to rebuild instances.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class DimState$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.DimState>
{
  private co.welsafen.emberlightandroid.model.DimState dimState$$0;

  public DimState$$Parcelable(Parcel parcel$$0) {
    // Reading the marker first keeps the stream aligned, because after -1 nothing else of this
    // object was written.
    dimState$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_DimState(parcel$$0);
  }

  public DimState$$Parcelable(co.welsafen.emberlightandroid.model.DimState dimState$$2) {
    dimState$$0 = dimState$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.DimState getParcel() {
    return dimState$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (dimState$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_DimState(dimState$$0, parcel$$1, flags);
    }
  }

  private co.welsafen.emberlightandroid.model.DimState readco_welsafen_emberlightandroid_model_DimState(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.DimState dimState$$1 = new co.welsafen.emberlightandroid.model.DimState();
    // dim is assigned directly, so the 0 to 100 check in the two-argument constructor never sees
    // values read from a parcel.
    dimState$$1.dim = parcel$$2.readInt();
    // Any int other than 1 reads as false, and the writer below only emits 1 or 0.
    dimState$$1.on = parcel$$2.readInt()==1;
    return dimState$$1;
  }

  private void writeco_welsafen_emberlightandroid_model_DimState(co.welsafen.emberlightandroid.model.DimState dimState$$1, Parcel parcel$$3, int flags$$1) {
    parcel$$3.writeInt(dimState$$1.dim);
    parcel$$3.writeInt(dimState$$1.on ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * DimStateCreator rebuilds wrappers by calling the parcel constructor above.
   */
  public static final DimStateCreator CREATOR = new DimStateCreator();
}
