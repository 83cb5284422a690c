/*
 * Click listener that dismisses the given dialog, opens the app's store listing with an
 * ACTION_VIEW intent and then finishes MainActivity.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brametor.freevideodownloader.activity.MainActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.brametor.freevideodownloader");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivityForResult(intent, 153);
        // finish() follows the launch, so MainActivity closes as the store listing opens.
        activity.finish();
    }
}
