/*
 * Caches one menu row's icon and label views, so a recycled row skips findViewById.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

class MenuItemViewHolder {
    protected ImageView icon;
    protected TextView name;
}
