/*
 * Shows Mood objects as rows with a name, a tap target and a popup menu, and turns user actions
 * into calls on a MoodActionListener. The base adapter asks for the row layout and a new holder,
 * then calls bindViewHolder for each row. Tapping a row reports a selection, and the popup's edit,
 * rename and delete entries report those actions. Row ids come from mood ids, and updateMood swaps
 * a changed mood into the list in place.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.adapter.ViewHolderAdapter;
import co.welsafen.emberlightandroid.model.Mood;

import java.util.List;

public class MoodsAdapter extends ViewHolderAdapter<Mood, MoodsAdapter$ViewHolder> {

    private final MoodActionListener delegate;

    public MoodsAdapter(List<Mood> moods, MoodActionListener delegate) {
        super(moods);
        this.delegate = delegate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mood;
    }

    @Override
    protected MoodsAdapter$ViewHolder createViewHolder() {
        return new MoodsAdapter$ViewHolder(this);
    }

    void onMoodClicked(Mood mood, View view) {
        delegate.onMoodSelected(mood);
    }

    @Override
    protected void bindViewHolder(Context context, MoodsAdapter$ViewHolder holder, Mood item) {
        // Listeners are set again on every bind, so a reused row's lambdas capture the item it now
        // shows rather than an earlier one.
        holder.root.setOnClickListener(view -> onMoodClicked(item, view));
        holder.nameTextView.setText(item.getName());
        holder.popupButton.setOnClickListener(view -> showPopupMenu(context, item, view));
    }

    void showPopupMenu(Context context, Mood mood, View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.mood_popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(mood, menuItem));
        popupMenu.show();
    }

    boolean onMenuItemSelected(Mood mood, MenuItem item) {
        boolean processed = true;
        switch (item.getItemId()) {
            case R.id.menu_edit_mood:
                delegate.onMoodUpdated(mood);
                break;
            case R.id.menu_rename_mood:
                delegate.onMoodRenamed(mood);
                break;
            case R.id.menu_delete_mood:
                delegate.onMoodDeleted(mood);
                break;
            default:
                // Any other menu id returns false, which tells the popup menu that the click was
                // not consumed.
                processed = false;
                break;
        }
        return processed;
    }

    @Override
    public long getItemId(int position) {
        Mood mood = getItem(position);
        // The id is the int hash of the mood id widened to long, so a mood keeps the same row id
        // when updateMood replaces it.
        return mood.getMoodId().hashCode();
    }

    public void updateMood(Mood mood) {
        if (mood == null || mood.getMoodId() == null) {
            return;
        }

        for (int i = 0; i < getCount(); i++) {
            Mood m = getItem(i);
            if (m == null) {
                continue;
            }
            // Null entries are skipped, and every position with a matching id is replaced, not
            // just the first.
            if (mood.getMoodId().equals(m.getMoodId())) {
                setItem(mood, i);
            }
        }
    }
}
