package co.welsafen.emberlightandroid.ui;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

/**
 * Receives slider changes and each switch off or on, for single devices and for
 * whole groups.
 */
public interface EmberlightsEventListener {
    void onChildStateChanged(WelsafenDevice child, boolean on, int dim);
    void onChildTurnedOff(WelsafenDevice child);
    void onChildTurnedOn(WelsafenDevice child);
    void onGroupStateChanged(Group group, boolean on, int dim);
    void onGroupTurnedOff(Group group);
    void onGroupTurnedOn(Group group);
}
