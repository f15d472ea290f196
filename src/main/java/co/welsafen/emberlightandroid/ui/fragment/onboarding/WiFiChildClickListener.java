/*
 * Shared stateless child-click listener that passes every argument to the fragment's static
 * handler and returns its boolean. ExpandableListView treats that boolean as whether the click was
 * handled.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;
import android.widget.ExpandableListView;

final class WiFiChildClickListener implements ExpandableListView.OnChildClickListener {

    private static final WiFiChildClickListener INSTANCE = new WiFiChildClickListener();

    private WiFiChildClickListener() {
    }

    public static ExpandableListView.OnChildClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
            int childPosition, long id) {
        // Returning true marks the click consumed; false lets the list apply its default
        // child-click handling.
        return SelectWiFiFragment.onWifiChildClick(parent, v, groupPosition, childPosition, id);
    }

}
