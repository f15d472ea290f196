/*
 * Read-only mood model with structure id, mood id, name and lists of devices and groups, filled by
 * Gson and marked @Parcel.
 */
package co.welsafen.emberlightandroid.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Mood {
	@SerializedName("structure_id")
	String structureId;

	@SerializedName("mood_id")
	String moodId;

	@SerializedName("name")
	String name;

	@SerializedName("devices")
	List<WelsafenDevice> devices;

	@SerializedName("groups")
	List<Group> groups;

	/**
	 * No setters exist, so fields are set by deserialization or same-package code.
	 */
	Mood() {
	}

	public String getMoodId() {
		return moodId;
	}

	public String getName() {
		return name;
	}

	public List<WelsafenDevice> getDevices() {
		return devices;
	}

	public List<Group> getGroups() {
		return groups;
	}
}
