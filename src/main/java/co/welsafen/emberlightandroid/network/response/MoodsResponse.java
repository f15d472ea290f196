/*
 * Wraps the moods JSON array as a list of Mood objects, or null when the key is absent.
 */
package co.welsafen.emberlightandroid.network.response;

import co.welsafen.emberlightandroid.model.Mood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoodsResponse {

    @SerializedName("moods")
    private List<Mood> moods;

    public List<Mood> getMoods() {
        return moods;
    }
}
