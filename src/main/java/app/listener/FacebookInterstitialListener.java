/*
 * Audience Network interstitial listener for FacebookActivity. Only dismissal does anything: it
 * finishes the activity and then asks the activity's interstitialAd to load again. Every other
 * callback is empty.
 */
package app.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brametor.freevideodownloader.activity.FacebookActivity;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final FacebookActivity activity;

    public FacebookInterstitialListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.finish();
        // The load is requested after finish(), so it relies on interstitialAd still being
        // reachable through the finishing activity.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
