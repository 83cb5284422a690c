/*
 * Completion callback for Mobile Ads initialization that holds a WhatsappActivity.
 * onInitializationComplete ignores the status, so finishing initialization triggers no action
 * here.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.WhatsappActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class WhatsappAdCallback implements OnInitializationCompleteListener {

    public final WhatsappActivity activity;

    public WhatsappAdCallback(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
