/*
 * Completion callback for Mobile Ads initialization that holds a FacebookActivity.
 * onInitializationComplete ignores the status, so finishing initialization triggers no action
 * here.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.FacebookActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FacebookAdCallback implements OnInitializationCompleteListener {

    public final FacebookActivity activity;

    public FacebookAdCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
