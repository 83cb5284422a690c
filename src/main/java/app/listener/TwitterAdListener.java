package app.listener;

import com.brametor.freevideodownloader.activity.TwitterActivity;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

/**
 * Reward callback for the Twitter screen; granting a reward does nothing.
 */
public class TwitterAdListener implements c_2 {
    public final TwitterActivity activity;

    public TwitterAdListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b rewardItem) {
    }
}
