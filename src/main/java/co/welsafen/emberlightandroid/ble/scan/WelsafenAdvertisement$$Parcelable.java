/*
 * Wraps one WelsafenAdvertisement so it can travel in an Android Parcel. writeToParcel writes a
 * presence marker and then each field. The Parcel constructor, reached through CREATOR, reads them
 * back in the same sequence into a new instance made with the no-args constructor. Fields are read
 * and set directly, which works because they are package-private in this same package. getParcel
 * returns the wrapped object to callers that use the ParcelWrapper interface.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcels an WelsafenAdvertisement field by field. The read order must match the write order
 * exactly, or values land in the wrong fields without any error.
 */
public class WelsafenAdvertisement$$Parcelable implements Parcelable, ParcelWrapper<co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement> {

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds the wrapper from a
	 * parcel.
	 */
	public static final co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisementCreator CREATOR = new co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisementCreator();
	private co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement welsafenAdvertisement$$0;

	public WelsafenAdvertisement$$Parcelable(android.os.Parcel parcel$$3) {
		// The first int is a marker: -1 means a null advertisement was written, and any other
		// value means the fields follow.
		welsafenAdvertisement$$0 = parcel$$3.readInt() == -1 ? null : readco_welsafen_emberlightandroid_ble_scan_WelsafenAdvertisement(parcel$$3);
	}

	public WelsafenAdvertisement$$Parcelable(co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement welsafenAdvertisement$$2) {
		welsafenAdvertisement$$0 = welsafenAdvertisement$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
		if (welsafenAdvertisement$$0 == null) {
			// A null advertisement writes only the -1 marker and no fields.
			parcel$$4.writeInt(-1);
		} else {
			parcel$$4.writeInt(1);
			writeco_welsafen_emberlightandroid_ble_scan_WelsafenAdvertisement(welsafenAdvertisement$$0, parcel$$4, flags);
		}
	}

	private co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement readco_welsafen_emberlightandroid_ble_scan_WelsafenAdvertisement(android.os.Parcel parcel$$5) {
		co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement welsafenAdvertisement$$1 = new co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement();
		// Reads follow the write sequence, not the declaration order: two strings,
		// networkErrorCode, the int rssi, then further bytes and enum names. Moving one read
		// shifts every value after it.
		welsafenAdvertisement$$1.macAddress = parcel$$5.readString();
		welsafenAdvertisement$$1.devicePhysicalID = parcel$$5.readString();
		welsafenAdvertisement$$1.networkErrorCode = parcel$$5.readByte();
		welsafenAdvertisement$$1.rssi = parcel$$5.readInt();
		welsafenAdvertisement$$1.firmwareVersionMinor = parcel$$5.readByte();
		welsafenAdvertisement$$1.cloudStatus = parcel$$5.readByte();
		welsafenAdvertisement$$1.firmwareVersionBuild = parcel$$5.readByte();
		java.lang.String string$$0 = parcel$$5.readString();
		// Enums travel as their name(). A null string restores null, and a name that is not in the
		// enum makes Enum.valueOf throw IllegalArgumentException.
		welsafenAdvertisement$$1.provisioningStatus = string$$0 == null ? null : (co.welsafen.emberlightandroid.ble.scan.ProvisionState) Enum.valueOf(co.welsafen.emberlightandroid.ble.scan.ProvisionState.class, string$$0);
		java.lang.String string$$1 = parcel$$5.readString();
		welsafenAdvertisement$$1.networkStatus = string$$1 != null ? (co.welsafen.emberlightandroid.ble.scan.ConnectionStatus) Enum.valueOf(co.welsafen.emberlightandroid.ble.scan.ConnectionStatus.class, string$$1) : null;
		welsafenAdvertisement$$1.cloudErrorCode = parcel$$5.readByte();
		welsafenAdvertisement$$1.provisioningErrorCode = parcel$$5.readByte();
		welsafenAdvertisement$$1.firmwareVersionMajor = parcel$$5.readByte();
		return welsafenAdvertisement$$1;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	private void writeco_welsafen_emberlightandroid_ble_scan_WelsafenAdvertisement(co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement welsafenAdvertisement$$3, android.os.Parcel parcel$$6, int flags$$0) {
		parcel$$6.writeString(welsafenAdvertisement$$3.macAddress);
		parcel$$6.writeString(welsafenAdvertisement$$3.devicePhysicalID);
		parcel$$6.writeByte(welsafenAdvertisement$$3.networkErrorCode);
		parcel$$6.writeInt(welsafenAdvertisement$$3.rssi);
		parcel$$6.writeByte(welsafenAdvertisement$$3.firmwareVersionMinor);
		parcel$$6.writeByte(welsafenAdvertisement$$3.cloudStatus);
		parcel$$6.writeByte(welsafenAdvertisement$$3.firmwareVersionBuild);
		co.welsafen.emberlightandroid.ble.scan.ProvisionState provisionState$$0 = welsafenAdvertisement$$3.provisioningStatus;
		// Stored by name rather than by ordinal, so reordering the enum constants keeps parcels
		// readable, but renaming a constant breaks reading parcels that hold the old name.
		parcel$$6.writeString(provisionState$$0 == null ? null : provisionState$$0.name());
		co.welsafen.emberlightandroid.ble.scan.ConnectionStatus connectionStatus$$0 = welsafenAdvertisement$$3.networkStatus;
		parcel$$6.writeString(connectionStatus$$0 != null ? connectionStatus$$0.name() : null);
		parcel$$6.writeByte(welsafenAdvertisement$$3.cloudErrorCode);
		parcel$$6.writeByte(welsafenAdvertisement$$3.provisioningErrorCode);
		parcel$$6.writeByte(welsafenAdvertisement$$3.firmwareVersionMajor);
	}

	@Override
	public co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement getParcel() {
		return welsafenAdvertisement$$0;
	}

}
