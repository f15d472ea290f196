package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.view.WelsafenSeekBar;

/**
 * The fields are filled by WelsafenAdapter$ViewHolder$$ViewBinder, so their names and types must
 * match what it assigns.
 */
class WelsafenAdapter$ViewHolder {
    @Bind(R.id.item_mood_welsafen_tb)
    ToggleButton toggleButton;
    @Bind(R.id.item_mood_welsafen_tv_name)
    TextView nameTextView;
    @Bind(R.id.item_mood_welsafen_seekbar)
    WelsafenSeekBar seekBar;

    final WelsafenAdapter adapter;

    WelsafenAdapter$ViewHolder(WelsafenAdapter adapter) {
        this.adapter = adapter;
    }
}
