package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brametor.freevideodownloader.activity.MainActivity;

import app.browser.ActivityIntentHandler;

/**
 * Fallback of the main screen's custom tab: opens the uri with a plain ACTION_VIEW intent, so a
 * browser shows it.
 */
public class MainActivityViewHandler implements ActivityIntentHandler {
    public final MainActivity activity;

    public MainActivityViewHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openUri(Activity activity, Uri uri) {
        // Uses the activity passed in, not the stored field. With no app for ACTION_VIEW,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
