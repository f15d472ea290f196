/*
 * Adapts a list of items to a list view and reuses row views. For each new row, getView inflates
 * the subclass layout, binds a holder from createViewHolder with ButterKnife, and stores the
 * holder as the view's tag. A reused row reads its holder back from the tag, then bindViewHolder
 * fills it. None of the mutators call notifyDataSetChanged, so callers must do that themselves.
 */
package co.welsafen.emberlightandroid.core.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Abstraction of an adapter which requires ViewHolders.
 */
public abstract class ViewHolderAdapter<ITEM, HOLDER> extends BaseAdapter {

    /**
     * The list is kept by reference and read directly by getCount and getItem, so a null list
     * fails on first use.
     */
    private List<ITEM> items;

    public ViewHolderAdapter(List<ITEM> items) {
        this.items = items;
    }

    /**
     * Specify items for the adapter.
     *
     * @param items items to bind to views
     */
    public void setItems(List<ITEM> items) {
        this.items = items;
    }

    public void setItem(ITEM item, int position) {
        this.items.set(position, item);
    }

    public void removeItem(ITEM item){
        this.items.remove(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after removals. For example, removing item
        // 0 gives the old item 1 the id 0.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HOLDER holder;

        // Use ButterKnife to bind views
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            holder = createViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            // Only this adapter sets the tag, and it always sets it to a holder, so the unchecked
            // cast holds for views this adapter created.
            holder = (HOLDER) convertView.getTag();
        }

        // Bind the details
        bindViewHolder(parent.getContext(), holder, getItem(position));

        return convertView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void bindViewHolder(Context context, HOLDER holder, ITEM item);

    protected abstract HOLDER createViewHolder();
}
