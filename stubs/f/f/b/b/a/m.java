/*
 * Stand-in for the AdMob SDK's interstitial ad (not served by any registry) under its obfuscated
 * name: the public InterstitialAd with the member names these callers use.
 */
package f.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class m extends InterstitialAd {

    public m(Context context) {
        super(context);
    }

    /** isLoaded */
    public boolean a() {
        return isLoaded();
    }

    /** loadAd */
    public void b(e_2 adRequest) {
        loadAd(adRequest);
    }

    /** setAdListener */
    public void c(c_2 adListener) {
        setAdListener(adListener);
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** show */
    public void f() {
        show();
    }
}
