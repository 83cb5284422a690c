/*
 * Audience Network interstitial listener for MainActivity. When the ad is dismissed, pendingAdType
 * picks a target activity, which is started from activityContext, and facebookInterstitial is
 * asked to load the next ad. MainBackCallback uses the same mapping for AdMob with currentAdType.
 * MainActivity is left running, and every other callback is empty.
 */
package app.listener;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brametor.freevideodownloader.activity.FacebookActivity;
import com.brametor.freevideodownloader.activity.HomeActivity;
import com.brametor.freevideodownloader.activity.InstagramActivity;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.TwitterActivity;
import com.brametor.freevideodownloader.activity.WhatsappActivity;

public class MainInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Codes: 1 is Instagram, 2 WhatsApp, 3 Facebook, 4 Twitter, 5 Home. Any other value opens
        // nothing and skips the reload.
        if (activity.pendingAdType == 1) {
            Intent intent = new Intent(activity.activityContext, InstagramActivity.class);
            // sharedText travels as the CopyIntent extra to the InstagramActivity,
            // FacebookActivity and TwitterActivity targets; WhatsappActivity and HomeActivity get
            // no extra.
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            // The reload sits inside each branch rather than after them, so a new load is
            // requested only when a code matched.
            activity.facebookInterstitial.loadAd();
        }
        if (activity.pendingAdType == 2) {
            Intent intent = new Intent(activity.activityContext, WhatsappActivity.class);
            activity.startActivity(intent);
            activity.facebookInterstitial.loadAd();
        }
        // For example, pendingAdType 3 fails the checks for 1 and 2, matches here, starts
        // FacebookActivity with the shared text and reloads, then fails 4 and 5.
        if (activity.pendingAdType == 3) {
            Intent intent = new Intent(activity.activityContext, FacebookActivity.class);
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            activity.facebookInterstitial.loadAd();
        }
        if (activity.pendingAdType == 4) {
            Intent intent = new Intent(activity.activityContext, TwitterActivity.class);
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            activity.facebookInterstitial.loadAd();
        }
        if (activity.pendingAdType == 5) {
            activity.startActivity(new Intent(activity.activityContext, HomeActivity.class));
            activity.facebookInterstitial.loadAd();
        }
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
