package app.browser;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a uri in a custom tab when an installed browser handles custom tabs, else hands it to the
 * fallback.
 */
public class CustomTabOpener {

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, ActivityIntentHandler fallback) {
        // Null means no installed browser supports custom tabs.
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            // With no fallback, the uri is not opened at all.
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            // Pins the intent to that browser, so launchUrl does not go to another handler.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
