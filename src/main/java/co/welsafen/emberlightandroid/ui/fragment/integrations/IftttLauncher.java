/*
 * Logs and then opens the IFTTT page through the injected IntentNavigator. The navigator is set by
 * IftttLauncher_MembersInjector, so openStore needs that injection to have run first.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.net.Uri;

import javax.inject.Inject;

import co.welsafen.emberlightandroid.core.Logger;

public class IftttLauncher {
    @Inject IntentNavigator navigator;

    IftttLauncher() {
        // Keep constructor package protected
    }

    public void openStore() {
        Logger.i(getClass().getSimpleName(), "Showing Ripple button store");
        navigator.openUri(Uri.parse("https://ifttt.com/example"));
    }
}
