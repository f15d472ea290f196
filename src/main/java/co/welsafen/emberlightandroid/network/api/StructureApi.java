/*
 * Retrofit endpoint that lists structures with one parameterless GET; FetchStructuresRequest wraps
 * it.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import retrofit.http.GET;

public interface StructureApi {
	/**
	 * GET on the base URL root, parsed into StructuresResponse.
	 */
	@GET("/")
	StructuresResponse getStructures();
}
