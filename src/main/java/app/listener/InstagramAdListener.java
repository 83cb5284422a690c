/*
 * Receives the completion callback of mobile ads initialization for the Instagram screen and
 * ignores it; no code here reads the stored activity reference.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InstagramAdListener implements OnInitializationCompleteListener {
    public final InstagramActivity activity;

    public InstagramAdListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
