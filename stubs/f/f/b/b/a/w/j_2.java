/*
 * Stand-in for the AdMob SDK's UnifiedNativeAd (not served by any registry) under its obfuscated
 * name: a native ad whose headline is made from its ad unit id. j_2.a is the listener
 * that receives a loaded one.
 */
package f.f.b.b.a.w;

public class j_2 {
    public final String headline;

    public j_2(String adUnitId) {
        this.headline = "Native ad " + adUnitId;
    }

    /** OnUnifiedNativeAdLoadedListener */
    public interface a {
        void l(j_2 nativeAd);
    }
}
