/*
 * On each click, builds and shows a cancelable bottom sheet from fb_dialog styled with
 * SheetDialog. The dialog and its tv_cancel button are stored on FacebookActivity, so the cancel
 * click can dismiss the sheet.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.FacebookActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FacebookBottomSheetClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookBottomSheetClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Each click replaces activity.dialog with a new dialog; the cancel handler below
        // dismisses whatever this field holds.
        activity.dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        // pass the layout name for the bottom sheet
        View dialogView = activity.getLayoutInflater().inflate(R.layout.fb_dialog, null);


        // pass the design for the bottom sheet
        activity.dialog.setContentView(dialogView);
        activity.dialog.setCancelable(true);
        // display the bottom dialog sheet
        activity.dialog.show();
        activity.closeButton = dialogView.findViewById(R.id.tv_cancel);
        // The handler reads activity.dialog when the click happens, not when the handler is
        // created.
        activity.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.dialog.dismiss();
            }
        });
    }
}
