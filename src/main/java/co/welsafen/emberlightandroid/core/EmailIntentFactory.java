/*
 * Builds an ACTION_SEND intent that carries a recipient, subject and body read from string
 * resources, plus a file attachment. The file is exposed through a FileProvider content URI.
 */
package co.welsafen.emberlightandroid.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.support.v4.content.FileProvider;

import java.io.File;

public class EmailIntentFactory {

    /*
     * Attributes
     */
    private Context context;

    /*
     * Constructors
     */
    public EmailIntentFactory(Context context) {
        this.context = context;
    }

    /*
     * Public API
     */
    public Intent createEmailIntent(
            @StringRes int recipientRes,
            @StringRes int subjectRes,
            @StringRes int bodyRes,
            File attachment) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL expects a String array, so the single recipient is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(recipientRes)});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subjectRes));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(bodyRes));
        // The attachment must lie under a path configured for the "co.welsafen.fileprovider"
        // authority; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                context, "co.welsafen.fileprovider", attachment);
        // Without this read grant, the app that receives the intent could not open the content URI
        // given in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }
}
