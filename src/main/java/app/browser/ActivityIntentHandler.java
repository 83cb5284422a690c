package app.browser;

import android.app.Activity;
import android.net.Uri;

/**
 * Fallback of CustomTabOpener: opens a uri some other way when no browser handles custom tabs.
 */
public interface ActivityIntentHandler {
    /**
     * Called only when no custom-tabs browser is found; gets the same activity and uri.
     */
    void openUri(Activity activity, Uri uri);
}
