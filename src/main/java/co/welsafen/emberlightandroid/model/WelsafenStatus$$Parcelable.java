package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a ByteHolder. The layout is a presence int (-1 for null, 1 for present) followed by the
 * single value byte.
 */
@SuppressWarnings("unchecked")
public class WelsafenStatus$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.ByteHolder>
{
  private co.welsafen.emberlightandroid.model.ByteHolder byteHolder$$0;

  public WelsafenStatus$$Parcelable(Parcel parcel$$0) {
    // -1 yields a null ByteHolder, and no byte is read.
    byteHolder$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_ByteHolder(parcel$$0);
  }

  public WelsafenStatus$$Parcelable(co.welsafen.emberlightandroid.model.ByteHolder byteHolder$$2) {
    byteHolder$$0 = byteHolder$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.ByteHolder getParcel() {
    return byteHolder$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (byteHolder$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_ByteHolder(byteHolder$$0, parcel$$1, flags);
    }
  }

  private co.welsafen.emberlightandroid.model.ByteHolder readco_welsafen_emberlightandroid_model_ByteHolder(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.ByteHolder byteHolder$$1 = new co.welsafen.emberlightandroid.model.ByteHolder();
    byteHolder$$1.value = parcel$$2.readByte();
    return byteHolder$$1;
  }

  private void writeco_welsafen_emberlightandroid_model_ByteHolder(co.welsafen.emberlightandroid.model.ByteHolder byteHolder$$1, Parcel parcel$$3, int flags$$1) {
    // Example: value 5 is written as the int 1 followed by the byte 5.
    parcel$$3.writeByte(byteHolder$$1.value);
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final WelsafenStatusCreator CREATOR = new WelsafenStatusCreator();
}
