package app.listener;

import com.brametor.freevideodownloader.activity.DownloadsActivity;

import f.f.b.b.a.c_2;

/**
 * Holds the activity so that q() can close it and reload the interstitial.
 */
public class DownloadsBackCallback extends c_2 {
    public final DownloadsActivity activity;

    public DownloadsBackCallback(DownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        // The activity is finished before reloadInterstitialAd is called with it.
        activity.finish();
        DownloadsActivity.reloadInterstitialAd(activity);
    }

    @Override
    public void D() {

    }

    @Override
    public void s(int i) {

    }
}
