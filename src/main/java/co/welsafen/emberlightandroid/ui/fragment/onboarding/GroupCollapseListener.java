/*
 * Forwards ExpandableListView group-collapse events to the fragment, which keeps the state tied to
 * collapsing the list.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.widget.ExpandableListView;

final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    private final SelectWiFiFragment fragment;

    private GroupCollapseListener(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static ExpandableListView.OnGroupCollapseListener create(SelectWiFiFragment fragment) {
        return new GroupCollapseListener(fragment);
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // groupPosition is the group index reported by ExpandableListView, passed on unchanged.
        fragment.onGroupCollapsed(groupPosition);
    }
}
