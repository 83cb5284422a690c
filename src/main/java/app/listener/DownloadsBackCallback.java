package app.listener;

import com.brametor.freevideodownloader.activity.DownloadsActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity so that onAdClosed() can close it and reload the interstitial.
 */
public class DownloadsBackCallback extends AdListener {
    public final DownloadsActivity activity;

    public DownloadsBackCallback(DownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The activity is finished before reloadInterstitialAd is called with it.
        activity.finish();
        DownloadsActivity.reloadInterstitialAd(activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
