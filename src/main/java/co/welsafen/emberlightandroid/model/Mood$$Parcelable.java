/*
 * Flattens a Mood into an Android Parcel and rebuilds it. After the presence int come the devices
 * list, structureId, name, the groups list and moodId. Each list is written as its size, or -1 for
 * null, followed by a presence int and the fields of every element, so null entries inside a list
 * are kept. Devices nest a DimState and a WelsafenStatus, and groups nest a DimState. Private
 * helpers write each of these inline, copying the layouts of the other wrappers in this package.
 * The read and write halves must list fields in the same order, since a mismatch shifts every
 * later value.
 */
package co.welsafen.emberlightandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Mood$$Parcelable
    implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.model.Mood>
{
  private co.welsafen.emberlightandroid.model.Mood mood$$0;

  public Mood$$Parcelable(Parcel parcel$$0) {
    // The leading int decides whether any Mood fields follow at all, and -1 leaves the wrapper
    // holding null.
    mood$$0 = parcel$$0.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_Mood(parcel$$0);
  }

  public Mood$$Parcelable(co.welsafen.emberlightandroid.model.Mood mood$$2) {
    mood$$0 = mood$$2;
  }

  @Override
  public co.welsafen.emberlightandroid.model.Mood getParcel() {
    return mood$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (mood$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeco_welsafen_emberlightandroid_model_Mood(mood$$0, parcel$$1, flags);
    }
  }

  private co.welsafen.emberlightandroid.model.Mood readco_welsafen_emberlightandroid_model_Mood(Parcel parcel$$2) {
    co.welsafen.emberlightandroid.model.Mood mood$$1 = new co.welsafen.emberlightandroid.model.Mood();
    // The devices count comes first, and -1 means the list was null with no element entries after
    // it.
    int int$$0 = parcel$$2.readInt();
    ArrayList<co.welsafen.emberlightandroid.model.WelsafenDevice> arrayList$$0 = null;
    if (int$$0 >= 0) {
      arrayList$$0 = new ArrayList<co.welsafen.emberlightandroid.model.WelsafenDevice>();
      // Example: a count of 2 reads two entries, and each one starts with a presence int; -1 adds
      // a null entry, and any other value reads a full device.
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        arrayList$$0.add((parcel$$2.readInt()==-1) ? null : readco_welsafen_emberlightandroid_model_WelsafenDevice(parcel$$2));
      }
    }
    mood$$1.devices = arrayList$$0;
    mood$$1.structureId = parcel$$2.readString();
    mood$$1.name = parcel$$2.readString();
    // The groups count is read only after structureId and name, matching the writer's order.
    int int$$2 = parcel$$2.readInt();
    ArrayList<co.welsafen.emberlightandroid.model.Group> arrayList$$1 = null;
    if (int$$2 >= 0) {
      arrayList$$1 = new ArrayList<co.welsafen.emberlightandroid.model.Group>();
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        // Groups use the same per-element marker as devices, so null groups are kept in place.
        arrayList$$1.add((parcel$$2.readInt()==-1) ? null : readco_welsafen_emberlightandroid_model_Group(parcel$$2));
      }
    }
    mood$$1.groups = arrayList$$1;
    // moodId is last in the stream, so it is read only once both lists are fully consumed.
    mood$$1.moodId = parcel$$2.readString();
    return mood$$1;
  }

  /**
   * This reader repeats the field order of WelsafenDevice$$Parcelable. A field change in
   * WelsafenDevice must be made in both places.
   */
  private co.welsafen.emberlightandroid.model.WelsafenDevice readco_welsafen_emberlightandroid_model_WelsafenDevice(Parcel parcel$$3) {
    co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$0 = new co.welsafen.emberlightandroid.model.WelsafenDevice();
    welsafenDevice$$0.physicalId = parcel$$3.readString();
    welsafenDevice$$0.name = parcel$$3.readString();
    welsafenDevice$$0.structureId = parcel$$3.readString();
    welsafenDevice$$0.connectionToken = parcel$$3.readString();
    welsafenDevice$$0.state = parcel$$3.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_DimState(parcel$$3);
    welsafenDevice$$0.type = parcel$$3.readString();
    welsafenDevice$$0.deviceId = parcel$$3.readString();
    welsafenDevice$$0.status = parcel$$3.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_WelsafenStatus(parcel$$3);
    return welsafenDevice$$0;
  }

  /**
   * Shared by the device and group readers, this reads dim and then on, and treats any int but 1
   * as false.
   */
  private co.welsafen.emberlightandroid.model.DimState readco_welsafen_emberlightandroid_model_DimState(Parcel parcel$$4) {
    co.welsafen.emberlightandroid.model.DimState dimState$$0 = new co.welsafen.emberlightandroid.model.DimState();
    dimState$$0.dim = parcel$$4.readInt();
    dimState$$0.on = parcel$$4.readInt()==1;
    return dimState$$0;
  }

  /**
   * In this layout a WelsafenStatus is just one byte, with no further fields.
   */
  private co.welsafen.emberlightandroid.model.WelsafenStatus readco_welsafen_emberlightandroid_model_WelsafenStatus(Parcel parcel$$5) {
    co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$0 = new co.welsafen.emberlightandroid.model.WelsafenStatus();
    welsafenStatus$$0.value = parcel$$5.readByte();
    return welsafenStatus$$0;
  }

  /**
   * Repeats the Group layout of Group$$Parcelable: a deviceIds count (-1 for null) with that many
   * strings, then groupId, name, structureId and an optional state.
   */
  private co.welsafen.emberlightandroid.model.Group readco_welsafen_emberlightandroid_model_Group(Parcel parcel$$6) {
    co.welsafen.emberlightandroid.model.Group group$$0 = new co.welsafen.emberlightandroid.model.Group();
    int int$$4 = parcel$$6.readInt();
    String[] deviceIds$$0 = null;
    if (int$$4 >= 0) {
      deviceIds$$0= new String[int$$4];
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        deviceIds$$0[int$$5] = parcel$$6.readString();
      }
    }
    group$$0.deviceIds = deviceIds$$0;
    group$$0.groupId = parcel$$6.readString();
    group$$0.name = parcel$$6.readString();
    group$$0.structureId = parcel$$6.readString();
    group$$0.state = parcel$$6.readInt() == -1 ? null : readco_welsafen_emberlightandroid_model_DimState(parcel$$6);
    return group$$0;
  }

  /**
   * Writes devices, structureId, name, groups and moodId, which is the exact order the reader
   * consumes.
   */
  private void writeco_welsafen_emberlightandroid_model_Mood(co.welsafen.emberlightandroid.model.Mood mood$$1, Parcel parcel$$7, int flags$$1) {
    if (mood$$1.devices == null) {
      parcel$$7.writeInt(-1);
    } else {
      // The size goes out before the loop so the reader knows how many element entries follow.
      parcel$$7.writeInt(mood$$1.devices.size());
      for (co.welsafen.emberlightandroid.model.WelsafenDevice emberlightdevice$$1 : mood$$1.devices) {
        // A null element gets only the -1 marker, which the reader turns back into a null entry.
        if (emberlightdevice$$1 == null) {
          parcel$$7.writeInt(-1);
        } else {
          parcel$$7.writeInt(1);
          writeco_welsafen_emberlightandroid_model_WelsafenDevice(emberlightdevice$$1, parcel$$7, flags$$1);
        }
      }
    }
    parcel$$7.writeString(mood$$1.structureId);
    parcel$$7.writeString(mood$$1.name);
    if (mood$$1.groups == null) {
      parcel$$7.writeInt(-1);
    } else {
      // Groups follow the same size-then-entries scheme as devices, placed after the two strings.
      parcel$$7.writeInt(mood$$1.groups.size());
      for (co.welsafen.emberlightandroid.model.Group group$$1 : mood$$1.groups) {
        if (group$$1 == null) {
          parcel$$7.writeInt(-1);
        } else {
          parcel$$7.writeInt(1);
          writeco_welsafen_emberlightandroid_model_Group(group$$1, parcel$$7, flags$$1);
        }
      }
    }
    // moodId is written last, so a Mood with empty lists still ends with this string.
    parcel$$7.writeString(mood$$1.moodId);
  }

  /**
   * Per device this writes four strings, an optional state, two strings and then an optional
   * status, matching the device reader above.
   */
  private void writeco_welsafen_emberlightandroid_model_WelsafenDevice(co.welsafen.emberlightandroid.model.WelsafenDevice welsafenDevice$$1, Parcel parcel$$8, int flags$$2) {
    parcel$$8.writeString(welsafenDevice$$1.physicalId);
    parcel$$8.writeString(welsafenDevice$$1.name);
    parcel$$8.writeString(welsafenDevice$$1.structureId);
    parcel$$8.writeString(welsafenDevice$$1.connectionToken);
    // Each optional nested value carries its own presence int ahead of its fields.
    if (welsafenDevice$$1.state == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(1);
      writeco_welsafen_emberlightandroid_model_DimState(welsafenDevice$$1.state, parcel$$8, flags$$2);
    }
    parcel$$8.writeString(welsafenDevice$$1.type);
    parcel$$8.writeString(welsafenDevice$$1.deviceId);
    if (welsafenDevice$$1.status == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(1);
      writeco_welsafen_emberlightandroid_model_WelsafenStatus(welsafenDevice$$1.status, parcel$$8, flags$$2);
    }
  }

  /**
   * on goes out as 1 or 0, so the reader's test for 1 restores it exactly.
   */
  private void writeco_welsafen_emberlightandroid_model_DimState(co.welsafen.emberlightandroid.model.DimState dimState$$2, Parcel parcel$$9, int flags$$3) {
    parcel$$9.writeInt(dimState$$2.dim);
    parcel$$9.writeInt(dimState$$2.on ? 1 : 0);
  }

  /**
   * Only the byte is written here, because the caller has already written the presence marker.
   */
  private void writeco_welsafen_emberlightandroid_model_WelsafenStatus(co.welsafen.emberlightandroid.model.WelsafenStatus welsafenStatus$$1, Parcel parcel$$10, int flags$$4) {
    parcel$$10.writeByte(welsafenStatus$$1.value);
  }

  /**
   * This must stay in step with the Group reader in this class and with Group$$Parcelable.
   */
  private void writeco_welsafen_emberlightandroid_model_Group(co.welsafen.emberlightandroid.model.Group group$$1, Parcel parcel$$11, int flags$$5) {
    if (group$$1.deviceIds == null) {
      parcel$$11.writeInt(-1);
    } else {
      parcel$$11.writeInt(group$$1.deviceIds.length);
      for (String deviceId$$1 : group$$1.deviceIds) {
        parcel$$11.writeString(deviceId$$1);
      }
    }
    parcel$$11.writeString(group$$1.groupId);
    parcel$$11.writeString(group$$1.name);
    parcel$$11.writeString(group$$1.structureId);
    if (group$$1.state == null) {
      parcel$$11.writeInt(-1);
    } else {
      parcel$$11.writeInt(1);
      writeco_welsafen_emberlightandroid_model_DimState(group$$1.state, parcel$$11, flags$$5);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * MoodParcelCreator is the Creator through which the platform rebuilds this wrapper from a
   * Parcel.
   */
  public static final MoodParcelCreator CREATOR = new MoodParcelCreator();
}
