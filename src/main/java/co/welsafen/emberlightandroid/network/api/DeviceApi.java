/*
 * Declares the Retrofit device endpoints: create, delete, set dim state, patch, and fetch an
 * offline key. Every call except create is keyed by a device_id path segment. The classes in
 * network.request each wrap one of these calls and return its result unchanged.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.DeviceRequest;
import co.welsafen.emberlightandroid.network.request.PatchOperation;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Retrofit device endpoints. Calls are synchronous and throw RetrofitError on network or HTTP
 * failure.
 */
public interface DeviceApi {

	/**
	 * The DeviceRequest is serialized as the JSON body, and the reply is parsed into
	 * DeviceCredentials.
	 */
	@POST("/device")
	DeviceCredentials createDevice( @Body DeviceRequest deviceRequest );

	/**
	 * Nothing is parsed here, so callers get the raw Response back.
	 */
	@DELETE("/device/{device_id}")
	Response deleteDevice( @Path("device_id") String deviceId );

	/**
	 * The DimState is sent as the JSON body to the device's state sub-path.
	 */
	@POST("/device/{device_id}/state")
	Response setDeviceState(
			@Path("device_id") String deviceId,
			@Body DimState dimState );

	/**
	 * The body is a JSON Patch operation array, so this Content-Type replaces the default JSON
	 * type.
	 */
	@PATCH("/device/{device_id}")
	@Headers("Content-Type: application/json-patch+json")
	Response patchDevice(
			@Path("device_id") String deviceId,
			@Body PatchOperation[] patchOperations );

	/**
	 * A GET with no body; the reply is parsed into OfflineTokenResponse.
	 */
	@GET("/device/{device_id}/offlineKey")
	OfflineTokenResponse getOfflineKey(
			@Path("device_id") String deviceId );
}
