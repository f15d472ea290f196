/*
 * Click listener that ties one mood to a view. A click passes that mood and the clicked view to
 * the adapter's onMoodClicked, and create is the only way to build one.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import co.welsafen.emberlightandroid.model.Mood;

final class MoodItemClickListener implements View.OnClickListener {

    private final MoodsAdapter adapter;
    private final Mood mood;

    private MoodItemClickListener(MoodsAdapter adapter, Mood mood) {
        this.adapter = adapter;
        this.mood = mood;
    }

    public static View.OnClickListener create(MoodsAdapter adapter, Mood mood) {
        return new MoodItemClickListener(adapter, mood);
    }

    @Override
    public void onClick(View view) {
        adapter.onMoodClicked(mood, view);
    }
}
