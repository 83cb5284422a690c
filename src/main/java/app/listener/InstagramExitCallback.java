package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import f.f.b.b.a.c_2;

/**
 * Holds the activity so that q() can close it and ask for the next ad.
 */
public class InstagramExitCallback extends c_2 {
    public final InstagramActivity activity;

    public InstagramExitCallback(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        // The activity is finished first, and only then is requestAdLoad called with the same
        // instance.
        activity.finish();
        InstagramActivity.requestAdLoad(activity);
    }

    @Override
    public void D() {
    }

    @Override
    public void s(int i) {
    }
}
