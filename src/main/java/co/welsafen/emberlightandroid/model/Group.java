/*
 * Holds a named set of device ids with its structure id and a state, mapped to JSON keys by Gson
 * and marked @Parcel for Parceler; structureId has no getter or setter here.
 */
package co.welsafen.emberlightandroid.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Group {
	@SerializedName("name")
	String name;

	@SerializedName("group_id")
	String groupId;

	@SerializedName("structure_id")
	String structureId;

	@SerializedName("device_ids")
	String[] deviceIds;

	/**
	 * Gson calls the public no-arg constructor, so this default survives when the JSON has no
	 * state key and is replaced only through setState.
	 */
	@SerializedName("state")
	DimState state = new DimState( true, 0 );

	public Group() {}

	public void setState( DimState state ) {
		this.state = state;
	}

	public void setGroupId( String groupId ) {
		this.groupId = groupId;
	}

	public void setDeviceIds( String[] deviceIds ) {
		this.deviceIds = deviceIds;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getName() {
		return name;
	}

	public String[] getDeviceIds() {
		return deviceIds;
	}

	public DimState getState() {
		return state;
	}
}
