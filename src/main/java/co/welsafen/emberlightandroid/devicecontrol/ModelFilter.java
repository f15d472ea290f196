/*
 * Device predicate whose matches method returns false for any input, including null.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

public class ModelFilter {

    ModelFilter() {
    }

    public boolean matches(WelsafenDevice advertisement) {
        return false;
    }

}
