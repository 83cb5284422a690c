/*
 * Stand-in for the AdMob SDK's UnifiedNativeAd (not served by any registry): a native ad whose
 * headline is made from its ad unit id.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public final String headline;

    public UnifiedNativeAd(String adUnitId) {
        this.headline = "Native ad " + adUnitId;
    }

    /** Receives a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
