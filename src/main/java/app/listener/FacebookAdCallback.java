package app.listener;

import com.brametor.freevideodownloader.activity.FacebookActivity;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

/**
 * Receives a status object for the Facebook screen and does nothing with it.
 */
public class FacebookAdCallback implements c_2 {

    public final FacebookActivity activity;

    public FacebookAdCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b status) {
    }
}
