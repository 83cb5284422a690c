/*
 * Stand-in for the AdMob SDK's internal MobileAds initialiser (not served by any registry), under
 * its obfuscated name: f() the single instance, c(context, appId, listener) initialises and
 * reports completion to the listener (if any), posted to the main looper.
 */
package f.f.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class qo2 {
    public static final qo2 instance = new qo2();

    public boolean initialized;

    public static qo2 f() {
        return instance;
    }

    public void c(Context context, String appId, final OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
