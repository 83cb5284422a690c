/*
 * Sends a tap on its view to the Twitter activity's onBackPressed, the same handler the system
 * back key reaches.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.TwitterActivity;

public class TwitterBackClickListener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterBackClickListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
