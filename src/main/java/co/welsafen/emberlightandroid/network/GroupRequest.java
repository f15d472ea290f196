/*
 * Gson body for a group's name, structure id and member device ids, set once by the constructor.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class GroupRequest {
	@SerializedName("name")
	String name;

	@SerializedName("structure_id")
	String structureId;

	@SerializedName("device_ids")
	String[] deviceIds;

	public GroupRequest( String name, String structureId, String[] deviceIds ) {
		this.name = name;
		this.structureId = structureId;
		this.deviceIds = deviceIds;
	}
}
