/*
 * Click listener for a group row's popup button. It holds the group itself rather than its
 * position and hands it, with the clicked view, to the adapter's onGroupPopup, which passes it to
 * the popup listener if one is set.
 */
package co.welsafen.emberlightandroid.ui;

import android.view.View;

import co.welsafen.emberlightandroid.model.Group;

final class GroupPopupClickListener implements View.OnClickListener {
    public static View.OnClickListener create(EmberlightsExpandableListAdapter adapter,
                                              Group group) {
        return new GroupPopupClickListener(adapter, group);
    }

    private final Group group;
    private final EmberlightsExpandableListAdapter adapter;

    private GroupPopupClickListener(EmberlightsExpandableListAdapter adapter, Group group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        adapter.onGroupPopup(group, v);
    }
}
