/*
 * Click listener bound to one mood's action control. A click asks the adapter to open its popup
 * menu for that mood, anchored at the clicked view, using the context captured at creation.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;
import android.view.View;

import co.welsafen.emberlightandroid.model.Mood;

final class MoodItemActionListener implements View.OnClickListener {

    private final MoodsAdapter adapter;
    private final Context context;
    private final Mood mood;

    private MoodItemActionListener(MoodsAdapter adapter, Context context, Mood mood) {
        this.adapter = adapter;
        this.context = context;
        this.mood = mood;
    }

    /**
     * Returns the plain OnClickListener type, so callers never depend on this class.
     */
    public static View.OnClickListener create(MoodsAdapter adapter, Context context, Mood mood) {
        return new MoodItemActionListener(adapter, context, mood);
    }

    @Override
    public void onClick(View v) {
        adapter.showPopupMenu(context, mood, v);
    }
}
