/*
 * Handles a Facebook interstitial shown on the Instagram screen; only the dismissal callback does
 * anything.
 */
package app.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brametor.freevideodownloader.activity.InstagramActivity;

public class InstagramInterstitialListener implements InterstitialAdListener {
    public final InstagramActivity activity;

    public InstagramInterstitialListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad advertisement) {
        // On dismissal the activity is finished first, and then a new load is started on the same
        // interstitial object held by the activity.
        this.activity.finish();
        this.activity.facebookInterstitialAd.loadAd();
    }

    @Override
    public void onError(Ad advertisement, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad advertisement) {
    }

    @Override
    public void onAdClicked(Ad advertisement) {
    }

    @Override
    public void onLoggingImpression(Ad advertisement) {
    }

    @Override
    public void onInterstitialDisplayed(Ad advertisement) {
    }
}
