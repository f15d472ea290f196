/*
 * Callback contract through which a mood list reports that a mood was selected, renamed, deleted
 * or updated.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.model.Mood;

public interface MoodActionListener {
    void onMoodSelected(Mood mood);

    void onMoodRenamed(Mood mood);

    void onMoodDeleted(Mood mood);

    void onMoodUpdated(Mood mood);
}
