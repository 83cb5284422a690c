/*
 * Stand-in for the AdMob SDK helpers (not served by any registry) that the callers reach under the
 * obfuscated name d.x.t: R initialises the ads SDK, o is a null check, k3/f3/r3 log an SDK
 * failure.
 */
package d.x;

import android.content.Context;
import android.util.Log;

import f.f.b.b.a.z.c_2;
import f.f.b.b.e.a.qo2;

public class t {

    /** MobileAds.initialize(context, listener). */
    public static void R(Context context, c_2 listener) {
        qo2.f().c(context, null, listener);
    }

    /** Returns object, or throws NullPointerException with the message when it is null. */
    public static <T> T o(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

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
