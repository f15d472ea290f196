/*
 * Request object that sends a PUT update for one mood through MoodApi.updateMood and returns the
 * Mood parsed from the reply.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.network.MoodUpdateRequest;
import co.welsafen.emberlightandroid.network.api.MoodApi;

import java.util.List;

public class UpdateMoodRequest extends BaseRetrofitRequest<Mood, MoodApi> {
    private final String first;
    private final String second;
    private final List<Group> models;
    private final List<WelsafenDevice> entries;

    /**
     * Unlike in CreateMoodRequest, first here is the mood id for the path and second is the name
     * in the body. The argument order looks the same, but first means something different.
     */
    public UpdateMoodRequest(String first, String second, List<Group> models, List<WelsafenDevice> entries) {
        super(Mood.class, MoodApi.class);
        this.first = first;
        this.second = second;
        // The lists are held by reference, so changes made before execute runs are what gets sent.
        this.models = models;
        this.entries = entries;
    }

    /**
     * Forwards to execute and does nothing else.
     */
    @Override
    public Mood loadDataFromNetwork() {
        return execute();
    }

    public Mood execute() {
        // The first string goes into the call itself. The second string, the groups and the
        // devices form the MoodUpdateRequest body, and the reply is parsed as one Mood.
        return getService().updateMood(first, new MoodUpdateRequest(second, models, entries));
    }
}
