/*
 * Click listener that routes a tap to the activity's onBackPressed, so the tapped view behaves
 * like the system back key.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.WhatsappActivity;

public class WhatsappBackClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappBackClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
