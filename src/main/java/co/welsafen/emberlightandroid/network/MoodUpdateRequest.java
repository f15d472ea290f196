/*
 * Gson request body for a mood update, serialized under the keys name, groups and devices.
 */
package co.welsafen.emberlightandroid.network;

import java.util.List;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

import com.google.gson.annotations.SerializedName;

/**
 * Body for MoodApi.updateMood. It has no structure_id, because the target mood is named in the
 * path.
 */
public class MoodUpdateRequest {

	@SerializedName("name")
	private String name;

	@SerializedName("groups")
	private List<Group> groups;

	@SerializedName("devices")
	private List<WelsafenDevice> devices;

	/**
	 * The lists are stored by reference, so changes the caller makes later show up when Gson
	 * serializes the body.
	 */
	public MoodUpdateRequest( String name, List<Group> groups, List<WelsafenDevice> devices ) {
		this.name = name;
		this.groups = groups;
		this.devices = devices;
	}
}
