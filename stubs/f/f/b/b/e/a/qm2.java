/*
 * Stand-in for the AdMob SDK's internal app-open ad manager (not served by any registry), under
 * its obfuscated name: v4 sets the presentation, Q1 the load callback, b1 loads. With a non-empty
 * ad unit id the callback's b gets a loaded ad, without one its a gets an error with code 1
 * (invalid request); either is posted to the main looper.
 */
package f.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class qm2 {
    public final String a;
    public jl2 b;
    public ch2 c;

    public qm2(String adUnitId) {
        this.a = adUnitId;
    }

    public void v4(jl2 presentation) throws RemoteException {
        this.b = presentation;
    }

    public void Q1(ch2 callback) throws RemoteException {
        this.c = callback;
    }

    public void b1(cl2 request) throws RemoteException {
        final boolean valid = a != null && !a.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (c == null) {
                    return;
                }
                if (valid) {
                    c.a.onAppOpenAdLoaded(new nh2(new oh2()));
                } else {
                    c.a.onAppOpenAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id", "com.google.android.gms.ads"));
                }
            }
        });
    }
}
