/*
 * Audience Network interstitial listener for WhatsappActivity. Only dismissal does anything: it
 * finishes the activity and then asks its fbInterstitialAd to load again. Every other callback is
 * empty.
 */
package app.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brametor.freevideodownloader.activity.WhatsappActivity;

public class WhatsappInterstitialListener implements InterstitialAdListener {

    public final WhatsappActivity activity;

    public WhatsappInterstitialListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.finish();
        // The load is requested after finish(), so it relies on fbInterstitialAd still being
        // reachable through the finishing activity.
        activity.fbInterstitialAd.loadAd();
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
