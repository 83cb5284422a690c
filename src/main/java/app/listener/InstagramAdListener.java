package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

/**
 * Reward callback for the Instagram screen; granting a reward does nothing.
 */
public class InstagramAdListener implements c_2 {
    public final InstagramActivity activity;

    public InstagramAdListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b rewardItem) {
    }
}
