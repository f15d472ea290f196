/*
 * Lets a WelsafenStatus travel through an Android Parcel. writeToParcel emits the marker and, for
 * a non-null status, its value byte, and the parcel constructor reverses that through a private
 * reader. The second constructor wraps an existing status for writing, and getParcel hands back
 * the wrapped object. CREATOR is the Creator that the platform calls to rebuild the wrapper.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a WelsafenStatus. The layout is a presence int (-1 for null, 1 for present) followed by the
 * single value byte.
 */
@SuppressWarnings("unchecked")
public class WelsafenStatus$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.WelsafenStatus>
{
  private co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$0;

  public WelsafenStatus$$Parcelable(Parcel parcel$$0) {
    // -1 yields a null WelsafenStatus, and no byte is read.
    welsafenStatus$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_WelsafenStatus(parcel$$0);
  }

  public WelsafenStatus$$Parcelable(co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$2) {
    welsafenStatus$$0 = welsafenStatus$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.WelsafenStatus getParcel() {
    return welsafenStatus$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (welsafenStatus$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_WelsafenStatus(welsafenStatus$$0, parcel$$1, flags);
    }
  }

  /**
   * A fresh WelsafenStatus comes from its no-arg constructor, and value is set directly from the
   * byte.
   */
  private co.welsafen.emberlightandroid.model.WelsafenStatus readco_welsafen_emberlightandroid_model_WelsafenStatus(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$1 = new co.welsafen.emberlightandroid.model.WelsafenStatus();
    welsafenStatus$$1.value = parcel$$2.readByte();
    return welsafenStatus$$1;
  }

  private void writeco_welsafen_emberlightandroid_model_WelsafenStatus(co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$1, Parcel parcel$$3, int flags$$1) {
    // Example: a status whose value is 3 goes out as the int 1 from writeToParcel followed by the
    // byte 3.
    parcel$$3.writeByte(welsafenStatus$$1.value);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents mask is 0.
    return 0;
  }

  public static final WelsafenStatusCreator CREATOR = new WelsafenStatusCreator();
}
