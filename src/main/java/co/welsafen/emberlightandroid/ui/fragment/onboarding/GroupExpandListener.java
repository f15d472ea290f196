/*
 * Forwards ExpandableListView group-expand events to the fragment, which keeps the state tied to
 * expanding the list.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.widget.ExpandableListView;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    private final SelectWiFiFragment fragment;

    private GroupExpandListener(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static ExpandableListView.OnGroupExpandListener create(SelectWiFiFragment fragment) {
        return new GroupExpandListener(fragment);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // groupPosition is the group index from ExpandableListView, passed on unchanged.
        fragment.onGroupExpanded(groupPosition);
    }
}
