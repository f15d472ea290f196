/*
 * Holds one mood row's views, filled through their ids by MoodsAdapter$ViewHolder$$ViewBinder,
 * plus the owning adapter passed in by MoodsAdapter.createViewHolder.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import co.welsafen.emberlightandroid.R;

class MoodsAdapter$ViewHolder {
    @Bind(R.id.item_mood_root)
    View root;
    @Bind(R.id.item_mood_tv_name)
    TextView nameTextView;
    @Bind(R.id.item_mood_btn_popup)
    ImageButton popupButton;

    final MoodsAdapter adapter;

    MoodsAdapter$ViewHolder(MoodsAdapter adapter) {
        this.adapter = adapter;
    }
}
