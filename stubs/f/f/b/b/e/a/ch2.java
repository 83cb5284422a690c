/*
 * Stand-in for the AdMob SDK's internal wrapper of an app-open load callback (not served by any
 * registry), under its obfuscated name.
 */
package f.f.b.b.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ch2 {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public ch2(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.a = callback;
    }
}
