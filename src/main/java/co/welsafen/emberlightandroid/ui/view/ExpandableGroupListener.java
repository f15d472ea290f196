/*
 * Passes expand and collapse toggles straight to the list view's expandGroup and collapseGroup
 * with the same position, keeping the list in step with the toggle.
 */
package co.welsafen.emberlightandroid.ui.view;

import co.welsafen.emberlightandroid.ui.ExpandToggleListener;

class ExpandableGroupListener implements ExpandToggleListener {
    final WelsafenExpandableListView view;

    ExpandableGroupListener(WelsafenExpandableListView view) {
        this.view = view;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        view.expandGroup(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        view.collapseGroup(groupPosition);
    }
}
