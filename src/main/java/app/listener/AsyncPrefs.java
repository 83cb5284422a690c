/*
 * Keeps one shared wrapper around the app's default SharedPreferences, built on the first
 * getInstance call. The KEY_ASYNC flag is read once at that point, so later writes to that key do
 * not change asyncEnabled.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AsyncPrefs {
    public static volatile AsyncPrefs instance;
    public boolean asyncEnabled;
    public final SharedPreferences preferences;

    public AsyncPrefs(Context context) {
        // Uses the application context, so the kept instance holds no reference to the Activity
        // that was passed in.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this.asyncEnabled = this.preferences.getBoolean("KEY_ASYNC", false);
    }

    public static AsyncPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncPrefs(context);
        }
        return instance;
    }
}
