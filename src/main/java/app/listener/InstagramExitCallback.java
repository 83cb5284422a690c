package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity so that onAdClosed() can close it and ask for the next ad.
 */
public class InstagramExitCallback extends AdListener {
    public final InstagramActivity activity;

    public InstagramExitCallback(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The activity is finished first, and only then is requestAdLoad called with the same
        // instance.
        activity.finish();
        InstagramActivity.requestAdLoad(activity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
