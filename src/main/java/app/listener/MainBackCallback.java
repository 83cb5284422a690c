/*
 * AdMob counterpart of MainInterstitialListener. onAdClosed maps MainActivity.currentAdType to a
 * target activity started from activityContext. For the InstagramActivity, FacebookActivity and
 * TwitterActivity targets, sharedText is passed as the CopyIntent extra. MainActivity itself is
 * not finished here.
 */
package app.listener;

import android.content.Intent;

import com.brametor.freevideodownloader.activity.FacebookActivity;
import com.brametor.freevideodownloader.activity.HomeActivity;
import com.brametor.freevideodownloader.activity.InstagramActivity;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.TwitterActivity;
import com.brametor.freevideodownloader.activity.WhatsappActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the screen chosen by currentAdType in onAdClosed() and then requests a new AdMob ad.
 */
public class MainBackCallback extends AdListener {
    public final MainActivity activity;

    public MainBackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The five checks are independent ifs on distinct values, so at most one branch runs; a
        // currentAdType outside 1 to 5 starts nothing and requests no new ad.
        if (activity.currentAdType == 1) {
            Intent intent = new Intent(activity.activityContext, InstagramActivity.class);
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            // loadAdmobAdRequest follows startActivity in each branch, so a fresh ad is requested
            // only after a screen was chosen.
            activity.loadAdmobAdRequest();
        }
        if (activity.currentAdType == 2) {
            // WhatsappActivity is started without the CopyIntent extra.
            Intent intent = new Intent(activity.activityContext, WhatsappActivity.class);
            activity.startActivity(intent);
            activity.loadAdmobAdRequest();
        }
        if (activity.currentAdType == 3) {
            Intent intent = new Intent(activity.activityContext, FacebookActivity.class);
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            activity.loadAdmobAdRequest();
        }
        if (activity.currentAdType == 4) {
            Intent intent = new Intent(activity.activityContext, TwitterActivity.class);
            intent.putExtra("CopyIntent", activity.sharedText);
            activity.startActivity(intent);
            activity.loadAdmobAdRequest();
        }
        if (activity.currentAdType == 5) {
            // Value 5 opens HomeActivity, also without the shared text.
            activity.startActivity(new Intent(activity.activityContext, HomeActivity.class));
            activity.loadAdmobAdRequest();
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
