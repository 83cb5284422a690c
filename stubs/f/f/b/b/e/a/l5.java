/*
 * Stand-in for the AdMob SDK's internal wrapper of a native-ad listener (not served by any
 * registry), under its obfuscated name.
 */
package f.f.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class l5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public l5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
