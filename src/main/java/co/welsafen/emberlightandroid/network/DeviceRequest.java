/*
 * Gson body for creating a device from a caller-given name, structure id, group id and physical
 * id.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class DeviceRequest {
	/**
	 * Static, so each DeviceRequest copies this same value into its type field at construction.
	 */
	private static String defaultType = "welsafen";

	@SerializedName("name")
	String name;

	@SerializedName("type")
	String type;

	@SerializedName("structure_id")
	String structureId;

	@SerializedName("group_id")
	String groupId;

	@SerializedName("physical_id")
	String physicalId;

	public DeviceRequest( String name, String structureId, String groupId, String physicalId ) {
		this.name = name;
		this.type = defaultType;
		this.structureId = structureId;
		this.groupId = groupId;
		this.physicalId = physicalId;
	}
}
