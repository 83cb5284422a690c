/*
 * Stand-in for the AdMob SDK's logging helpers (not served by any registry) that the callers reach
 * under the obfuscated name d.x.t: k3/f3/r3 log an SDK failure.
 */
package d.x;

import android.util.Log;

public class t {

    /** Logs a warning. */
    public static void k3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Logs an error. */
    public static void f3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Logs an error. */
    public static void r3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
