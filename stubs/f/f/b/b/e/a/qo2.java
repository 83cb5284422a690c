/*
 * Stand-in for the AdMob SDK's internal MobileAds initialiser (not served by any registry), under
 * its obfuscated name: f() the single instance, c(context, appId, listener) initialises and
 * reports completion to the listener (if any), posted to the main looper.
 */
package f.f.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

public class qo2 {
    public static final qo2 instance = new qo2();

    public boolean initialized;

    public static qo2 f() {
        return instance;
    }

    public void c(Context context, String appId, final c_2 listener) {
        initialized = true;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b());
            }
        });
    }
}
