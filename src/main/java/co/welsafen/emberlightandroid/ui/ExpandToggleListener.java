/*
 * Told by position when a group row's toggle is checked or unchecked.
 */
package co.welsafen.emberlightandroid.ui;

public interface ExpandToggleListener {
    void onGroupExpanded(int groupPosition);
    void onGroupCollapsed(int groupPosition);
}
