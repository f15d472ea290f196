/*
 * Click listener for a group row's expand toggle. It hands the group position and the clicked
 * toggle to the adapter, which reads the toggle's checked state to report expand or collapse.
 */
package co.welsafen.emberlightandroid.ui;

import android.view.View;

final class GroupExpandClickListener implements View.OnClickListener {
    public static View.OnClickListener create(EmberlightsExpandableListAdapter adapter,
                                              int groupPosition) {
        return new GroupExpandClickListener(adapter, groupPosition);
    }

    private final int groupPosition;
    private final EmberlightsExpandableListAdapter adapter;

    private GroupExpandClickListener(EmberlightsExpandableListAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.onGroupToggle(groupPosition, v);
    }
}
