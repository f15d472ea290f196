/*
 * Binds one popup menu to the mood it was opened for, so that a tapped menu item reaches the
 * adapter together with that mood.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.MenuItem;
import android.widget.PopupMenu;

import co.welsafen.emberlightandroid.model.Mood;

final class MoodsAdapterMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final MoodsAdapter adapter;
    private final Mood mood;

    private MoodsAdapterMenuItemClickListener(MoodsAdapter adapter, Mood mood) {
        this.adapter = adapter;
        this.mood = mood;
    }

    public static PopupMenu.OnMenuItemClickListener create(MoodsAdapter adapter, Mood mood) {
        return new MoodsAdapterMenuItemClickListener(adapter, mood);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The adapter's boolean is returned unchanged, and PopupMenu treats true as the click
        // having been handled.
        return adapter.onMenuItemSelected(mood, item);
    }
}
