/*
 * Base for the navigation events; it holds an optional Bundle that stays null until setExtras is
 * called.
 */
package co.welsafen.emberlightandroid.events.navigation;

import android.os.Bundle;

public abstract class NavigationEvent {
    private Bundle extras;

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }
}
