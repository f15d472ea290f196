/*
 * Gson-mapped structure reply listing its devices and groups; unlike Group and Mood it has no
 * @Parcel annotation.
 */
package co.welsafen.emberlightandroid.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StructureInfo {
	@SerializedName("structure_id")
	String structureId;

	@SerializedName("devices")
	List<WelsafenDevice> devices;

	@SerializedName("groups")
	List<Group> groups;

	public String getStructureId() {
		return structureId;
	}

	public List<Group> getGroups() {
		return groups;
	}

	public List<WelsafenDevice> getDevices() {
		return devices;
	}
}
