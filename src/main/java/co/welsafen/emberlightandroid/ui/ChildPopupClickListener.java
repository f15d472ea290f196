/*
 * Click listener for a device row's popup button. It hands the device, its group and the clicked
 * view to the adapter's onChildPopup, which passes them on to the popup listener if one is set.
 */
package co.welsafen.emberlightandroid.ui;

import android.support.annotation.Nullable;
import android.view.View;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

final class ChildPopupClickListener implements View.OnClickListener {
    public static View.OnClickListener create(EmberlightsExpandableListAdapter adapter, WelsafenDevice child,
                                              @Nullable Group group) {
        return new ChildPopupClickListener(adapter, child, group);
    }

    private final WelsafenDevice child;
    /**
     * Null for a device shown as its own top-level row rather than under a group.
     */
    private final @Nullable Group group;
    private final EmberlightsExpandableListAdapter adapter;

    private ChildPopupClickListener(EmberlightsExpandableListAdapter adapter, WelsafenDevice child, Group group) {
        this.adapter = adapter;
        this.child = child;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        adapter.onChildPopup(child, group, v);
    }
}
