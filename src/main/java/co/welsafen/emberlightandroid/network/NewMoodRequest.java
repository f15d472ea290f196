/*
 * Gson request body for creating a mood, serialized under the keys name, structure_id, groups and
 * devices.
 */
package co.welsafen.emberlightandroid.network;

import java.util.List;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

import com.google.gson.annotations.SerializedName;

/**
 * Body for MoodApi.createMood (POST /mood). id is sent as structure_id, alongside the mood's
 * groups and devices.
 */
public class NewMoodRequest {

	@SerializedName("name")
	private String name;

	@SerializedName("structure_id")
	private String structureId;

	@SerializedName("groups")
	private List<Group> groups;

	@SerializedName("devices")
	private List<WelsafenDevice> devices;

	/**
	 * The parameter order is name, id, groups, devices, and CreateMoodRequest passes its values in
	 * that order. The lists are kept by reference.
	 */
	public NewMoodRequest( String name, String id, List<Group> groups, List<WelsafenDevice> devices ) {
		this.name = name;
		this.structureId = id;
		this.groups = groups;
		this.devices = devices;
	}
}
