package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

/**
 * Receives slider changes and the start and stop of slider tracking, for single devices and for
 * whole groups.
 */
public interface EmberlightsEventListener {
    void onChildStateChanged(WelsafenDevice child, boolean on, int dim);
    void onChildTrackingStarted(WelsafenDevice child);
    void onChildTrackingStopped(WelsafenDevice child);
    void onGroupStateChanged(Group group, boolean on, int dim);
    void onGroupTrackingStarted(Group group);
    void onGroupTrackingStopped(Group group);
}
