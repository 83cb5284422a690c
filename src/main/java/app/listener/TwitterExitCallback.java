package app.listener;

import com.brametor.freevideodownloader.activity.TwitterActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity so that onAdClosed() can close it and ask for a new interstitial.
 */
public class TwitterExitCallback extends AdListener {

    public final TwitterActivity activity;

    public TwitterExitCallback(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The activity is finished before reloadInterstitial is called with it.
        activity.finish();
        TwitterActivity.reloadInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
