/*
 * Launches an ACTION_VIEW intent for a given Uri through an injected Context. Calling openUri
 * before injection has set context throws NullPointerException.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Opens web pages in whatever app handles them. context is the application context, set by
 * IntentNavigator_MembersInjector.
 */
public class IntentNavigator {
    @Inject Context context;

    public IntentNavigator() {
        // EMPTY
    }

    /**
     * If no installed app resolves the view intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void openUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
