/*
 * Stand-in for the AdMob SDK's internal app-open ad (not served by any registry), under an
 * obfuscated name of its kind (callers reach it only as nh2's field a). p4 shows it over the
 * wrapped activity: the callback gets shown, then dismissed, and the ad is spent; a spent ad, or
 * no activity, gets failed-to-show instead. Reports are posted to the main looper.
 */
package f.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class oh2 {
    public boolean shown;

    public void p4(IObjectWrapper activity, eh2 callback) throws RemoteException {
        final FullScreenContentCallback listener = callback.a;
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown || activity == null || ObjectWrapper.unwrap(activity) == null) {
            final AdError error = shown
                    ? new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")
                    : new AdError(3, "No activity to show the ad over.", "com.google.android.gms.ads");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once here; the real SDK reports it only when the user closes the
        // ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissedFullScreenContent();
            }
        });
    }
}
