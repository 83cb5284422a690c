/*
 * Stand-in for the AdMob SDK's internal native ad loader (not served by any registry), under an
 * obfuscated name of its kind (callers reach it only as AdLoader's field b). N6 loads: with a
 * non-empty ad unit id the listener gets a native ad made from that id, posted to the main
 * looper; without one nothing is reported.
 */
package f.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class im2 {
    public final String a;
    public final l5 b;

    public im2(String adUnitId, l5 listener) {
        this.a = adUnitId;
        this.b = listener;
    }

    public void N6(cl2 request) throws RemoteException {
        if (a == null || a.isEmpty() || b == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                b.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd(a));
            }
        });
    }
}
