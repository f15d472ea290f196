/*
 * Carries a Group through an Android Parcel as a presence int followed by deviceIds, groupId,
 * name, structureId and an optional DimState. The deviceIds array goes out as a length, or -1 for
 * null, followed by one string per element. The state goes out as its own presence int and then
 * dim and on as ints. The constructor's read mirrors writeToParcel field for field, so changing
 * either side alone corrupts every value after the change.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Group$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.Group>
{
  private co.welsafen.emberlightandroid.model.Group group$$0;

  public Group$$Parcelable(Parcel parcel$$0) {
    group$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_Group(parcel$$0);
  }

  public Group$$Parcelable(co.welsafen.emberlightandroid.model.Group group$$2) {
    group$$0 = group$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.Group getParcel() {
    return group$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (group$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_Group(group$$0, parcel$$1, flags);
    }
  }

  private co.welsafen.emberlightandroid.model.Group readco_welsafen_emberlightandroid_model_Group(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.Group group$$1 = new co.welsafen.emberlightandroid.model.Group();
    // A count of -1 restores a null array, while 0 gives an empty one, so null and empty survive
    // the round trip as different values.
    int int$$0 = parcel$$2.readInt();
    String[] deviceIds$$0 = null;
    if (int$$0 >= 0) {
      deviceIds$$0= new String[int$$0];
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        deviceIds$$0[int$$1] = parcel$$2.readString();
      }
    }
    group$$1.deviceIds = deviceIds$$0;
    group$$1.groupId = parcel$$2.readString();
    group$$1.name = parcel$$2.readString();
    group$$1.structureId = parcel$$2.readString();
    // The same presence marker as the wrapper uses, where -1 means the Group had no state and no
    // dim or on ints follow.
    group$$1.state = parcel$$2.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_DimState(parcel$$2);
    return group$$1;
  }

  /**
   * This copy of the DimState layout must stay in step with DimState$$Parcelable, which writes dim
   * and then on in the same way.
   */
  private co.welsafen.emberlightandroid.model.DimState readco_welsafen_emberlightandroid_model_DimState(Parcel parcel$$3) {
    co.welsafen.emberlightandroid.model.DimState dimState$$0 = new co.welsafen.emberlightandroid.model.DimState();
    dimState$$0.dim = parcel$$3.readInt();
    dimState$$0.on = parcel$$3.readInt()==1;
    return dimState$$0;
  }

  private void writeco_welsafen_emberlightandroid_model_Group(co.welsafen.emberlightandroid.model.Group group$$1, Parcel parcel$$4, int flags$$1) {
    if (group$$1.deviceIds == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(group$$1.deviceIds.length);
      // Elements go through writeString, so a null entry inside the array comes back as a null
      // string.
      for (String deviceId$$1 : group$$1.deviceIds) {
        parcel$$4.writeString(deviceId$$1);
      }
    }
    parcel$$4.writeString(group$$1.groupId);
    parcel$$4.writeString(group$$1.name);
    parcel$$4.writeString(group$$1.structureId);
    if (group$$1.state == null) {
      parcel$$4.writeInt(-1);
    } else {
      parcel$$4.writeInt(1);
      // The state helper passes flags along unchanged, and the write helpers here never use them.
      writeco_welsafen_emberlightandroid_model_DimState(group$$1.state, parcel$$4, flags$$1);
    }
  }

  private void writeco_welsafen_emberlightandroid_model_DimState(co.welsafen.emberlightandroid.model.DimState dimState$$2, Parcel parcel$$5, int flags$$2) {
    parcel$$5.writeInt(dimState$$2.dim);
    parcel$$5.writeInt(dimState$$2.on ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final GroupParcelCreator CREATOR = new GroupParcelCreator();
}
