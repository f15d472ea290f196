/*
 * Moves a single WelsafenDevice through an Android Parcel. writeToParcel writes a presence int and
 * then, through private helpers, the device strings along with an optional DimState and an
 * optional WelsafenStatus, each preceded by its own -1 or 1 marker. The parcel constructor reads
 * them back with matching helpers. The other constructor only stores the given device, and
 * getParcel returns whatever object the wrapper holds.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for WelsafenDevice. After the presence int come physicalId, name, structureId,
 * connectionToken, state, type, deviceId and status, in that order.
 */
@SuppressWarnings("unchecked")
public class WelsafenDevice$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.WelsafenDevice>
{
  /**
   * This field may be null, and a null is written as the single int -1.
   */
  private co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$0;

  public WelsafenDevice$$Parcelable(Parcel parcel$$0) {
    // Nothing beyond the marker is read for -1, which keeps the position right for whatever the
    // parcel holds next.
    welsafenDevice$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_WelsafenDevice(parcel$$0);
  }

  public WelsafenDevice$$Parcelable(co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$2) {
    welsafenDevice$$0 = welsafenDevice$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.WelsafenDevice getParcel() {
    return welsafenDevice$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (welsafenDevice$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_WelsafenDevice(welsafenDevice$$0, parcel$$1, flags);
    }
  }

  /**
   * This order differs from the field declaration order in WelsafenDevice. It must match the
   * writer field for field, or every later value shifts.
   */
  private co.welsafen.emberlightandroid.model.WelsafenDevice readco_welsafen_emberlightandroid_model_WelsafenDevice(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$1 = new co.welsafen.emberlightandroid.model.WelsafenDevice();
    welsafenDevice$$1.physicalId = parcel$$2.readString();
    welsafenDevice$$1.name = parcel$$2.readString();
    welsafenDevice$$1.structureId = parcel$$2.readString();
    welsafenDevice$$1.connectionToken = parcel$$2.readString();
    // A -1 here leaves state null, and the two ints for dim and on are skipped.
    welsafenDevice$$1.state = parcel$$2.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_DimState(parcel$$2);
    welsafenDevice$$1.type = parcel$$2.readString();
    welsafenDevice$$1.deviceId = parcel$$2.readString();
    // The status marker comes after type and deviceId, so those two strings must already have been
    // read.
    welsafenDevice$$1.status = parcel$$2.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_WelsafenStatus(parcel$$2);
    return welsafenDevice$$1;
  }

  private co.welsafen.emberlightandroid.model.DimState readco_welsafen_emberlightandroid_model_DimState(Parcel parcel$$3) {
    co.welsafen.emberlightandroid.model.DimState dimState$$0 = new co.welsafen.emberlightandroid.model.DimState();
    // dim is set straight from the parcel, so the 0 to 100 check in the DimState constructor is
    // bypassed.
    dimState$$0.dim = parcel$$3.readInt();
    dimState$$0.on = parcel$$3.readInt()==1;
    return dimState$$0;
  }

  private co.welsafen.emberlightandroid.model.WelsafenStatus readco_welsafen_emberlightandroid_model_WelsafenStatus(Parcel parcel$$4) {
    co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$0 = new co.welsafen.emberlightandroid.model.WelsafenStatus();
    // This reads exactly one byte, matching the single writeByte on the write side.
    welsafenStatus$$0.value = parcel$$4.readByte();
    return welsafenStatus$$0;
  }

  /**
   * Example: a device with no state but with a status writes the four strings, -1, type, deviceId,
   * 1 and then the status byte.
   */
  private void writeco_welsafen_emberlightandroid_model_WelsafenDevice(co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$1, Parcel parcel$$5, int flags$$1) {
    parcel$$5.writeString(welsafenDevice$$1.physicalId);
    parcel$$5.writeString(welsafenDevice$$1.name);
    parcel$$5.writeString(welsafenDevice$$1.structureId);
    parcel$$5.writeString(welsafenDevice$$1.connectionToken);
    if (welsafenDevice$$1.state == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(1);
      // The nested write adds two ints, dim followed by on as 1 or 0.
      writeco_welsafen_emberlightandroid_model_DimState(welsafenDevice$$1.state, parcel$$5, flags$$1);
    }
    parcel$$5.writeString(welsafenDevice$$1.type);
    parcel$$5.writeString(welsafenDevice$$1.deviceId);
    // A null status writes only -1, so the reader stops after the marker.
    if (welsafenDevice$$1.status == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(1);
      writeco_welsafen_emberlightandroid_model_WelsafenStatus(welsafenDevice$$1.status, parcel$$5, flags$$1);
    }
  }

  private void writeco_welsafen_emberlightandroid_model_DimState(co.welsafen.emberlightandroid.model.DimState dimState$$2, Parcel parcel$$6, int flags$$2) {
    parcel$$6.writeInt(dimState$$2.dim);
    parcel$$6.writeInt(dimState$$2.on ? 1 : 0);
  }

  /**
   * No marker is written here, because the caller has already written one.
   */
  private void writeco_welsafen_emberlightandroid_model_WelsafenStatus(co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$1, Parcel parcel$$7, int flags$$3) {
    parcel$$7.writeByte(welsafenStatus$$1.value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * WelsafenDeviceCreator is the Creator the platform uses to rebuild this wrapper from a Parcel.
   */
  public static final WelsafenDeviceCreator CREATOR = new WelsafenDeviceCreator();
}
