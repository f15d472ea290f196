/*
 * Declares the Retrofit group endpoints that the group request classes wrap: create, delete, set
 * state and patch.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.GroupRequest;
import co.welsafen.emberlightandroid.network.request.PatchOperation;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;

public interface GroupApi {
	/**
	 * Group endpoints mirroring the device calls in DeviceApi. createGroup's reply is parsed into
	 * EmptyResponse.
	 */
	@POST("/group")
	EmptyResponse createGroup( @Body GroupRequest groupRequest );

	/**
	 * group_id fills the path, and the raw Response is returned unparsed.
	 */
	@DELETE("/group/{group_id}")
	Response deleteGroup( @Path("group_id") String groupId );

	/**
	 * Posts the DimState body to the group's state sub-path, keyed by group_id rather than
	 * device_id.
	 */
	@POST("/group/{group_id}/state")
	Response setGroupState(
			@Path("group_id") String groupId,
			@Body DimState dimState );

	/**
	 * Uses the same JSON Patch Content-Type as patchDevice.
	 */
	@PATCH("/group/{group_id}")
	@Headers("Content-Type: application/json-patch+json")
	Response patchGroup(
			@Path("group_id") String groupId,
			@Body PatchOperation[] patchOperations );

}
