/*
 * Declares the Retrofit mood endpoints: update, create, list per structure, delete and enable.
 * Each one is wrapped by a single request class.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.network.MoodUpdateRequest;
import co.welsafen.emberlightandroid.network.NewMoodRequest;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface MoodApi {
	/**
	 * mood_id picks the mood in the path, and the reply is parsed as one Mood.
	 */
	@PUT("/mood/{mood_id}")
	Mood updateMood(
			@Path("mood_id") String moodId,
			@Body MoodUpdateRequest moodUpdateRequest );

	/**
	 * Returns MoodsResponse rather than a single Mood, unlike updateMood.
	 */
	@POST("/mood")
	MoodsResponse createMood( @Body NewMoodRequest moodRequest );

	/**
	 * Moods are listed under a structure path, not under /mood.
	 */
	@GET("/structure/{structure_id}/moods")
	MoodsResponse getMoods( @Path("structure_id") String structureId );

	@DELETE("/mood/{mood_id}")
	Response deleteMood( @Path("mood_id") String moodId );

	/**
	 * A POST with no body, so the mood id in the path is the only input; ActivateMoodRequest uses
	 * this.
	 */
	@POST("/mood/{mood_id}/enable")
	Response enableMood( @Path("mood_id") String moodId );
}
