package app.listener;

import com.brametor.freevideodownloader.activity.WhatsappActivity;

import f.f.b.b.a.c_2;

/**
 * Holds the activity so that q() can close it and reload the interstitial.
 */
public class WhatsappBackCallback extends c_2 {

    public final WhatsappActivity activity;

    public WhatsappBackCallback(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        // The activity is finished before reloadInterstitial is called with it.
        activity.finish();
        WhatsappActivity.reloadInterstitial(activity);
    }

    @Override
    public void D() {

    }

    @Override
    public void s(int i) {

    }
}
