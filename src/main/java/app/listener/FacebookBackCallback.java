package app.listener;

import com.brametor.freevideodownloader.activity.FacebookActivity;

import f.f.b.b.a.c_2;

public class FacebookBackCallback extends c_2 {

    public final FacebookActivity activity;

    public FacebookBackCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        activity.finish();
        FacebookActivity.reloadInterstitial(activity);
    }

    @Override
    public void D() {

    }

    @Override
    public void s(int i) {

    }
}
