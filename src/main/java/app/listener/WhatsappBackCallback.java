package app.listener;

import com.brametor.freevideodownloader.activity.WhatsappActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity so that onAdClosed() can close it and reload the interstitial.
 */
public class WhatsappBackCallback extends AdListener {

    public final WhatsappActivity activity;

    public WhatsappBackCallback(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The activity is finished before reloadInterstitial is called with it.
        activity.finish();
        WhatsappActivity.reloadInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
