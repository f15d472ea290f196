/*
 * Supplies option rows to the menu's list from two parallel arrays, icons and labels, indexed by
 * row position. getView inflates a row only when the list offers no recycled view, and caches the
 * row's two child views in a MenuItemViewHolder stored as its tag.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.welsafen.emberlightandroid.R;

/**
 * The adapter for the listview in the options menu. It reuses row views through a ViewHolder.
 */

public class MenuItemAdapter extends BaseAdapter {

    /**
     * Read at the same positions as labels, so it needs at least as many entries; getCount comes
     * from labels alone.
     */
    private Drawable[] icons;
    private String[] labels;

    LayoutInflater inflater;

    public MenuItemAdapter(Context context, Drawable[] icons, String[] labels) {
        inflater = LayoutInflater.from(context);
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the label text, so two rows with equal labels share an id.
        return labels[position].hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemViewHolder holder;
        if (convertView == null) {
            // Passing false keeps the new row unattached; the list attaches whatever getView
            // returns.
            convertView = inflater.inflate(R.layout.item_menu, parent, false);
            holder = new MenuItemViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.menu_item_iv_icon);
            holder.name = (TextView) convertView.findViewById(R.id.menu_item_tv_name);
            convertView.setTag(holder);
        } else {
            holder = (MenuItemViewHolder) convertView.getTag();
        }

        holder.icon.setImageDrawable(icons[position]);
        holder.name.setText(labels[position]);
        return convertView;
    }
}
