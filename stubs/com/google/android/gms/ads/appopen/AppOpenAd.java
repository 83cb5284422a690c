/*
 * Stand-in for the AdMob SDK's AppOpenAd (not served by any registry). The loaded ad is
 * f.f.b.b.e.a.nh2.
 */
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

    /** Told whether the load failed or gave an ad. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
