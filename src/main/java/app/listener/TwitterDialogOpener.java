/*
 * Opens a cancelable bottom sheet on the Twitter screen each time its view is tapped. Each tap
 * inflates a fresh dialog layout and stores both the sheet and its cancel view in fields of the
 * activity.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.TwitterActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TwitterDialogOpener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterDialogOpener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.SheetDialog);
        View dialogView = this.activity.getLayoutInflater().inflate(R.layout.twitter_dialog, null);
        this.activity.bottomSheetDialog.setContentView(dialogView);
        this.activity.bottomSheetDialog.setCancelable(true);
        this.activity.bottomSheetDialog.show();
        // The cancel view is looked up after show. Its listener dismisses whichever sheet the
        // activity field holds at tap time, which is the newest one opened.
        this.activity.closeButton = dialogView.findViewById(R.id.tv_cancel);
        this.activity.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwitterDialogOpener.this.activity.bottomSheetDialog.dismiss();
            }
        });
    }
}
