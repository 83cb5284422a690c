/*
 * AdMob interstitial listener for FacebookActivity. When the ad is closed, it finishes the
 * activity and passes it to FacebookActivity.reloadInterstitial; load success and failure are
 * ignored.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.FacebookActivity;

import com.google.android.gms.ads.AdListener;

public class FacebookBackCallback extends AdListener {

    public final FacebookActivity activity;

    public FacebookBackCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
        FacebookActivity.reloadInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
