/*
 * Mood-creation request. first becomes the mood name and second the structure_id, and the groups
 * and devices ride along. All of them go to MoodApi.createMood as one NewMoodRequest when execute
 * runs.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.network.NewMoodRequest;
import co.welsafen.emberlightandroid.network.api.MoodApi;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

import java.util.List;

public class CreateMoodRequest extends BaseRetrofitRequest<MoodsResponse, MoodApi> {
    private final String first;
    private final String second;
    private final List<Group> models;
    private final List<WelsafenDevice> entries;

    /**
     * Order matters: first lands in NewMoodRequest's name and second in its structure_id, so
     * swapped arguments would send the id as the name.
     */
    public CreateMoodRequest(String first, String second, List<Group> models, List<WelsafenDevice> entries) {
        super(MoodsResponse.class, MoodApi.class);
        this.first = first;
        this.second = second;
        // The lists are stored by reference. Changes the caller makes before execute runs are
        // included in the NewMoodRequest that is sent.
        this.models = models;
        this.entries = entries;
    }

    /**
     * Delegates to execute. There is no retry or error handling here, so failures from the call
     * surface to the caller.
     */
    @Override
    public MoodsResponse loadDataFromNetwork() {
        return execute();
    }

    public MoodsResponse execute() {
        // The groups and devices travel in one createMood call, and the reply is parsed as
        // MoodsResponse.
        return getService().createMood(new NewMoodRequest(first, second, models, entries));
    }
}
