/*
 * Opens a URI with a view intent, started from the Activity passed to openUri; no code here reads
 * the stored MoreActivity field.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brametor.freevideodownloader.activity.MoreActivity;

import app.browser.ActivityIntentHandler;

public class MoreUriOpener implements ActivityIntentHandler {
    public final MoreActivity activity;

    public MoreUriOpener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
