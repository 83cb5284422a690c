/*
 * Sends a tap on its view to the Instagram activity's onBackPressed, the same handler the system
 * back key reaches.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.InstagramActivity;

public class InstagramBackClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramBackClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
