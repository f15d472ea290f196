/*
 * Backs an expandable list whose first top-level rows are groups, each expanding to its member
 * devices, followed by one top-level row for each device in no group. Group membership is held as
 * arrays of device ids on each group and resolved by id against the full device list. Each bound
 * child row registers a listener under its group and child position, so that moving a group slider
 * can redraw the member rows now visible. Slider, toggle and popup events come back through small
 * listener classes that call package-private methods here, and most of these pass the event on to
 * the optional listeners set from outside.
 */
package co.welsafen.emberlightandroid.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.devicecontrol.ModelFilter;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;
import co.welsafen.emberlightandroid.ui.view.OnStateChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

public class EmberlightsExpandableListAdapter extends BaseExpandableListAdapter {
    static final String TAG =
        EmberlightsExpandableListAdapter.class.getSimpleName();

    /**
     * Holds the list returned by getGroups without copying it here; dissolveGroup removes from it
     * directly.
     */
    private final List<Group> groups;
    /**
     * Maps a group position to a map from child position to the listener that redraws that visible
     * child row. For example, the third member of group 1, once bound, sits under key 1 and then
     * key 2.
     */
    private final HashMap<Integer, HashMap<Integer, WelsafenStateListener>>
        seekBarListeners = new HashMap<>();
    /**
     * Every device, grouped or not; findChildById resolves group device ids against this list.
     */
    private final List<WelsafenDevice> children;
    /**
     * Devices shown as top-level rows after the groups; position p maps to index p -
     * groups.size().
     */
    private final List<WelsafenDevice> ungroupedChildren;
    private final LayoutInflater inflater;

    private ExpandToggleListener toggleListener;
    private PopupListener popupListener;
    /**
     * Package-private so the seek bar listener classes can read it; when it is null, state changes
     * and on/off events are dropped.
     */
    EmberlightsEventListener changeListener;
    /**
     * Decides for each device which variant of the indicator drawable its row gets.
     */
    private final ModelFilter statusProvider;

    public EmberlightsExpandableListAdapter(Context context,
                                            StructureInfo structureInfo,
                                            ModelFilter statusProvider) {
        this.statusProvider = statusProvider;
        inflater = LayoutInflater.from(context);
        groups = structureInfo.getGroups();
        children = structureInfo.getDevices();
        // Starts from every device and strikes each id listed by any group. For devices A, B and C
        // and one group listing A and C, only B stays ungrouped.
        ungroupedChildren = new ArrayList<>(children);
        for (Group group : groups)
            for (String deviceId : group.getDeviceIds())
                removeUngroupedChild(deviceId);
    }

    /**
     * Moves every member of the group to the end of the ungrouped rows and removes the group, so
     * each group after it moves up by one position.
     */
    public void dissolveGroup(Group group) {
        List<WelsafenDevice> dissolvedChildren = new ArrayList<>();
        for (String deviceId : group.getDeviceIds())
            dissolvedChildren.add(findChildById(deviceId));
        groups.remove(group);
        ungroupedChildren.addAll(dissolvedChildren);
        // Group positions shift, so the rows register again as they are bound.
        seekBarListeners.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return findChild(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id comes from the member's device id string rather than its position, so a child
        // keeps its id when rows move, as hasStableIds declares.
        return groups.get(groupPosition).getDeviceIds()[childPosition].hashCode();
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {
        final ViewHolder holder;
        // A new row inflates the shared layout and binds its views once; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_emberlights_list, parent, false);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Detaches the listener left from the row this view showed before, so no callback made
        // while the new state is set can reach that old row's listener.
        holder.seekBar.setOnStateChangedListener(null);
        // Registers this holder under its new position after dropping whatever position it was
        // registered under before.
        putSeekBarListener(groupPosition, childPosition, holder);

        WelsafenDevice child = findChild(groupPosition, childPosition);
        Group group = (Group) getGroup(groupPosition);
        bindChildHolder(holder, child);

        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;

        // The filter picks the alternate child indicator drawable for devices it matches.
        int drawableId = statusProvider.matches(child) ?
                R.drawable.group_indicator_child_bt :
                R.drawable.group_indicator_child;
        holder.expandCollapseToggle.setButtonDrawable(drawableId);
        // The popup listener captures the device and its group, not the positions.
        holder.popupButton.setOnClickListener(createPopupListener(child, group));
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Ungrouped device rows and groups with a null id array report no children. With 2 groups,
        // position 2 is the first ungrouped device and returns 0.
        if (!hasChildren(groupPosition)) return 0;
        return groups.get(groupPosition).getDeviceIds().length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Positions below groups.size() are groups and the rest index ungroupedChildren. With 2
        // groups and 3 ungrouped devices, position 3 returns ungroupedChildren.get(1).
        if (isGroupPosition(groupPosition)) return groups.get(groupPosition);
        return ungroupedChildren.get(groupPosition - groups.size());
    }

    @Override
    public int getGroupCount() {
        return groups.size() + ungroupedChildren.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        if (isGroupPosition(groupPosition))
            return groups.get(groupPosition).hashCode();
        return ungroupedChildren.get(groupPosition - groups.size()).hashCode();
    }

    @Override
    public View getGroupView(final int groupPosition,
                             boolean isExpanded,
                             View convertView,
                             ViewGroup parent) {
        Logger.d(TAG, "Getting group view: " + groupPosition);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_emberlights_list, parent, false);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A top-level row takes no part in group redraws, so any earlier child registration of
        // this holder is dropped; childPosition -1 marks the row as top-level.
        holder.seekBar.setOnStateChangedListener(null);
        removeSeekBarListener(holder);
        holder.groupPosition = groupPosition;
        holder.childPosition = -1;

        if (isGroupPosition(groupPosition)) {
            Group group = groups.get(groupPosition);
            DimState groupState = group.getState();
            boolean isOn = groupState.getOn();

            holder.nameTextView.setText(group.getName());
            holder.expandCollapseToggle.setButtonDrawable(isExpanded ?
                    R.drawable.group_indicator_expanded :
                    R.drawable.group_indicator_collapsed);
            holder.seekBar.setWelsafenOn(isOn);
            // An off group shows an empty slider. A dim of 60 while off displays 0 and leaves the
            // stored 60 unchanged.
            holder.seekBar.setProgress(isOn ? groupState.getDim() : 0);
            // The listener captures this position and the group; rebinding after a data change
            // creates a new one.
            holder.seekBar.setOnStateChangedListener(createGroupSeekBarListener(groupPosition, group));
            holder.expandCollapseToggle.setOnClickListener(GroupExpandClickListener.create(this, groupPosition));
            holder.popupButton.setOnClickListener(GroupPopupClickListener.create(this, group));

        } else {
            // An ungrouped device binds like a child row but registers no holder listener, since
            // no group slider drives it.
            WelsafenDevice child = ungroupedChildren.get(groupPosition - groups.size());
            bindChildHolder(holder, child);

            int drawableId = statusProvider.matches(child) ?
                    R.drawable.group_indicator_empty_bt :
                    R.drawable.group_indicator_empty;
            holder.expandCollapseToggle.setButtonDrawable(drawableId);
            // A null group tells the popup listener that the device belongs to no group.
            holder.popupButton.setOnClickListener(createPopupListener(child, null));
        }

        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Used by child rows and by ungrouped-device rows: it shows the device's stored on state and
     * dim, then attaches a listener that writes slider changes back to that device.
     */
    private void bindChildHolder(ViewHolder holder, WelsafenDevice child) {
        DimState childState = child.getState();
        holder.seekBar.setWelsafenOn(childState.getOn());
        holder.seekBar.setProgress(childState.getDim());
        holder.seekBar.setOnStateChangedListener(createChildSeekBarListener(child));
        holder.nameTextView.setText(child.getName());
    }

    /**
     * A ToggleButton has already flipped its checked state when the click arrives, so the state
     * read here is the new one; v must be a ToggleButton.
     */
    void onGroupToggle(int groupPosition, View v) {
        if (toggleListener == null) return;
        if (((ToggleButton) v).isChecked())
            toggleListener.onGroupExpanded(groupPosition);
        else
            toggleListener.onGroupCollapsed(groupPosition);
    }

    void onGroupPopup(Group group, View v) {
        if (popupListener != null)
            popupListener.onGroupPopup(v, group);
    }

    void onChildPopup(WelsafenDevice child, Group group, View v) {
        if (popupListener != null)
            popupListener.onChildPopup(v, child, group);
    }

    /**
     * Counts all devices, grouped and ungrouped, not list rows.
     */
    public int totalChildCount() {
        return children.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Changes the model, then redraws the list so the new name shows.
     */
    public void renameChild(WelsafenDevice child, String name) {
        child.setName(name);
        notifyDataSetChanged();
    }

    public void renameGroup(Group group, String name) {
        group.setName(name);
        notifyDataSetChanged();
    }

    public void setToggleListener(ExpandToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setChangeListener(EmberlightsEventListener changeListener) {
        this.changeListener = changeListener;
    }

    // Takes the device's id out of the group and lists the device as ungrouped.
    public void ungroupDevice(WelsafenDevice child, Group group) {
        // removeElement returns a new array without the first matching id, or a copy if the id is
        // absent, so the group must be given the result.
        String[] remainingIds =
            ArrayUtils.removeElement(group.getDeviceIds(), child.getDeviceId());
        group.setDeviceIds(remainingIds);
        ungroupedChildren.add(child);
        notifyDataSetChanged();
    }

    // Returns the group the device was taken out of, or null if it was ungrouped.
    public Group detachChild(WelsafenDevice child) {
        // Also returns null when the device is unknown, or when it is grouped but no group lists
        // its id.
        Group group = null;
        // An unknown device leaves every list unchanged and triggers no redraw.
        if (children.contains(child)) {
            if (ungroupedChildren.contains(child)) {
                ungroupedChildren.remove(child);
            } else {
                // Only the first group listing the id loses it, because the loop stops there.
                for (Group g : groups) {
                    if (ArrayUtils.contains(g.getDeviceIds(), child.getDeviceId())) {
                        group = g;
                        String[] updatedIds = ArrayUtils.removeElement(group.getDeviceIds(), child.getDeviceId());
                        group.setDeviceIds(updatedIds);
                        break;
                    }
                }
            }
            children.remove(child);
            notifyDataSetChanged();
        }
        return group;
    }

    /**
     * Valid only for group positions; for an ungrouped position, groups.get throws
     * IndexOutOfBoundsException. Returns null if the group lists an id that matches no device.
     */
    public WelsafenDevice findChild(int groupPosition, int childPosition) {
        Group group = groups.get(groupPosition);
        String deviceId = group.getDeviceIds()[childPosition];
        return findChildById(deviceId);
    }

    private OnStateChangedListener createChildSeekBarListener(final WelsafenDevice child) {
        return new ChildSeekBarListener(this, child);
    }

    private OnStateChangedListener createGroupSeekBarListener(int groupPosition, Group group) {
        return new GroupSeekBarListener(this, groupPosition, group);
    }

    private View.OnClickListener createPopupListener(WelsafenDevice child, Group group) {
        return ChildPopupClickListener.create(this, child, group);
    }

    /**
     * Linear scan of all devices for an equal id; null when none matches.
     */
    @Nullable
    private WelsafenDevice findChildById(String deviceId) {
        for (WelsafenDevice child : children)
            if (child.getDeviceId().equals(deviceId)) return child;
        return null;
    }

    /**
     * Creates and stores an empty map on first use, so callers can put into or iterate the result
     * without a null check.
     */
    private HashMap<Integer, WelsafenStateListener> getSeekBarListeners(int groupPosition) {
        HashMap<Integer, WelsafenStateListener> listenerCache;
        if (seekBarListeners.containsKey(groupPosition)) {
            listenerCache = seekBarListeners.get(groupPosition);
        } else {
            listenerCache = new HashMap<>();
            seekBarListeners.put(groupPosition, listenerCache);
        }
        return listenerCache;
    }

    private boolean hasChildren(int groupPosition) {
        return isGroupPosition(groupPosition) &&
            groups.get(groupPosition).getDeviceIds() != null;
    }

    private boolean isGroupPosition(int groupPosition) {
        return groupPosition < groups.size();
    }

    /**
     * Passes on a single device's slider change; the caller has already updated the model.
     */
    void notifyChildChanged(int dim, boolean on, WelsafenDevice child) {
        if (changeListener == null) return;
        changeListener.onChildStateChanged(child, on, dim);
    }

    /**
     * Redraws each member row now registered for the group. Rows bound later pick the state up
     * from the model, which applyStateToGroup has already updated.
     */
    void notifyGroupChanged(int dim, boolean on, int groupPosition) {
        Logger.d(TAG, "Notifying group change: " + groupPosition);
        Map<Integer, WelsafenStateListener> changeListeners =
                getSeekBarListeners(groupPosition);
        for (WelsafenStateListener listener : changeListeners.values())
            listener.onStateChanged(on, dim);
    }

    /**
     * Reports the group change to the outside listener, looking the group up by its current
     * position.
     */
    void notifyGroupStateChanged(int dim, boolean on, int groupPosition) {
        if (changeListener == null) return;
        changeListener.onGroupStateChanged(groups.get(groupPosition), on, dim);
    }

    /**
     * Removes only the first ungrouped device with this id; an id that matches no device is
     * ignored.
     */
    private void removeUngroupedChild(String deviceId) {
        int childIndex = -1;
        for (int i = 0; i < ungroupedChildren.size(); i++)
            if (deviceId.equals(ungroupedChildren.get(i).getDeviceId())) {
                childIndex = i;
                break;
            }
        if (childIndex == -1) return;
        ungroupedChildren.remove(childIndex);
    }

    /**
     * Each holder keeps at most one registration. The old one is removed before the new listener
     * is stored on the holder and under its position, replacing any listener another holder had
     * there.
     */
    private void putSeekBarListener(int groupPosition, int childPosition, ViewHolder holder) {
        removeSeekBarListener(holder);
        WelsafenStateListener stateListener = HolderSeekBarListener.create(holder);
        holder.stateListener = stateListener;
        Map<Integer, WelsafenStateListener> listeners =
                getSeekBarListeners(groupPosition);
        listeners.put(childPosition, stateListener);
    }

    /**
     * Drops the registration a recycled holder made for the row it showed before.
     */
    private void removeSeekBarListener(ViewHolder holder) {
        // Scans every group's map, since the holder may have been registered under any earlier
        // position; removing by value drops one matching entry per map.
        for (Map<Integer, WelsafenStateListener> listeners : seekBarListeners.values())
            listeners.values().remove(holder.stateListener);
    }

    /**
     * Only updates the widgets; the device model is left as it is.
     */
    static void applyWelsafenState(ViewHolder holder, boolean isOn, int dim) {
        holder.seekBar.setWelsafenOn(isOn);
        holder.seekBar.setProgress(dim);
    }

    /**
     * Writes the group's dim and on state into each member device that can be found; ids with no
     * matching device are skipped.
     */
    void applyStateToGroup(int groupPosition, int dim, boolean on) {
        Group group = groups.get(groupPosition);
        String[] deviceIds = group.getDeviceIds();
        for (String deviceId : deviceIds) {
            WelsafenDevice child = findChildById(deviceId);
            if (child == null) continue;
            DimState state = child.getState();
            state.setDim(dim);
            state.setOn(on);
        }
    }

    /**
     * Holds one row's views plus the position the row currently shows.
     */
    static class ViewHolder {
        @Bind(R.id.emberlights_item_tb_expand_collapse) ToggleButton expandCollapseToggle;
        @Bind(R.id.emberlights_item_seekbar) WelsafenSeekBar seekBar;
        @Bind(R.id.emberlights_item_btn_popup) ImageButton popupButton;
        @Bind(R.id.emberlights_item_tv_name) TextView nameTextView;
        int groupPosition;
        int childPosition;
        /**
         * The listener this holder last registered, kept so it can be found and removed when the
         * row is reused.
         */
        WelsafenStateListener stateListener;
    }
}
