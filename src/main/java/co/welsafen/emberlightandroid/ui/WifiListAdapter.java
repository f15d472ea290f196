/*
 * Adapts a list of SSIDs to an ExpandableListView with exactly one group. The group row's text is
 * the current selection, and the child rows are the SSIDs in list order. bindRow inflates or
 * reuses the TextView for both kinds of row. selectSsid only changes the stored value, so the
 * group row shows it when the list next redraws.
 */
package co.welsafen.emberlightandroid.ui;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import co.welsafen.emberlightandroid.R;

import java.util.List;

/**
 * The select-Wi-Fi list: a single group row that shows the selected SSID (empty while none is
 * selected) and, when expanded, one child row per SSID read from the light. Every row is a
 * TextView one wifi_row_height high, so a child click can read the SSID from the clicked view.
 */
public class WifiListAdapter extends BaseExpandableListAdapter {
    /**
     * Read live by getChildrenCount, getChild and getChildView, so additions or removals only show
     * once the list is refreshed.
     */
    private final List<String> ssids;
    private String selectedSsid;

    public WifiListAdapter(List<String> ssids) {
        this.ssids = ssids;
    }

    /**
     * The caller refreshes the list afterwards, so the group row then shows the new selection.
     */
    public void selectSsid(String ssid) {
        selectedSsid = ssid;
    }

    /**
     * Null until an SSID was selected.
     */
    @Nullable
    public String getSelectedSsid() {
        return selectedSsid;
    }

    @Override
    public int getGroupCount() {
        // Always one group, whatever the caller asks about; the child methods therefore ignore
        // groupPosition.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each call counts the whole list. An empty list gives a group that expands to nothing.
        return ssids.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return selectedSsid;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException if childPosition is past the end, for example after the
        // list shrank without a refresh.
        return ssids.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids. hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group row uses a different platform layout from the children, and while nothing is
        // selected a null is passed to setText.
        return bindRow(convertView, parent, android.R.layout.simple_expandable_list_item_1, selectedSsid);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return bindRow(convertView, parent, android.R.layout.simple_list_item_1, ssids.get(childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child-click listener.
        return true;
    }

    /**
     * convertView is reused whenever it is non-null. The cast assumes the layout's root is a
     * TextView, which holds for both simple_list_item_1 and simple_expandable_list_item_1.
     */
    private static TextView bindRow(View convertView, ViewGroup parent, int layoutRes, String text) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            // The height is set only on newly inflated rows, and recycled rows keep the height set
            // when they were created, so every row ends up the same height.
            row.setHeight(parent.getResources().getDimensionPixelSize(R.dimen.wifi_row_height));
        }
        // Text is set on every call, fresh or recycled, so a reused row never keeps a stale SSID.
        row.setText(text);
        return row;
    }
}
