/*
 * Adapts a list of Group objects for a ListView, showing each group's name in a simple list row.
 * Rows are reused through a view-holder tag, so each row is inflated and bound only once.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.model.Group;

import java.util.List;

public class ChooseGroupAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Group> groups;

    public ChooseGroupAdapter(Context context, List<Group> groups) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept as given, not copied, so later changes to it show up in getCount and
        // getView.
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {
        return getGroup(i);
    }

    public Group getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the hash code of the group id, so two groups with equal ids get the same
        // item id.
        return getGroup(i)
                .getGroupId()
                .hashCode();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ChooseGroupAdapter$ViewHolder holder;

        // A null convertView means no row is free to reuse. The new row is inflated without being
        // attached, and its holder is stored as the tag; recycled rows read that tag back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_item_list,
                    viewGroup,
                    false);
            holder = new ChooseGroupAdapter$ViewHolder();
            ButterKnife.bind(holder,
                    convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChooseGroupAdapter$ViewHolder) convertView.getTag();
        }

        holder.nameTextView.setText(getGroup(i).getName());

        return convertView;
    }
}
