package app.listener;

import com.brametor.freevideodownloader.activity.TwitterActivity;

import f.f.b.b.a.c_2;

/**
 * Holds the activity so that q() can close it and ask for a new interstitial.
 */
public class TwitterExitCallback extends c_2 {

    public final TwitterActivity activity;

    public TwitterExitCallback(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        // The activity is finished before reloadInterstitial is called with it.
        activity.finish();
        TwitterActivity.reloadInterstitial(activity);
    }

    @Override
    public void D() {

    }

    @Override
    public void s(int i) {

    }
}
