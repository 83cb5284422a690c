/*
 * Stand-in for the AdMob SDK's loaded app-open ad (not served by any registry), under its
 * obfuscated name: a shows it.
 */
package f.f.b.b.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class nh2 extends AppOpenAd {
    public final oh2 a;

    public nh2(oh2 ad) {
        this.a = ad;
    }
}
