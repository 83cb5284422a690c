/*
 * Click listener that routes a tap to the activity's onBackPressed, so the tapped view behaves
 * like the system back key.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.FacebookActivity;

public class FacebookBackClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookBackClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
