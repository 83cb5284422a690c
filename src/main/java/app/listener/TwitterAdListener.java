/*
 * Receives the completion callback of mobile ads initialization for the Twitter screen and ignores
 * it; no code here reads the stored activity reference.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.TwitterActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TwitterAdListener implements OnInitializationCompleteListener {
    public final TwitterActivity activity;

    public TwitterAdListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
