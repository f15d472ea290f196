package co.welsafen.emberlightandroid.ui.view;

/**
 * Expansion changes arrive by group position, with an explicit flag for each direction.
 */
public interface ExpandStateListener {
    void refresh();

    void setGroupExpanded(int groupPosition, boolean isExpanded);

    void clear();
}
