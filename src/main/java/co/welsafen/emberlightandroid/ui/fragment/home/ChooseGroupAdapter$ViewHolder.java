/*
 * Holds the row's name TextView so a recycled row need not look it up again.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.widget.TextView;

import butterknife.Bind;

import co.welsafen.emberlightandroid.R;

class ChooseGroupAdapter$ViewHolder {
    @Bind(R.id.item_list_tv_name)
    TextView nameTextView;
}
