/*
 * Click handler that closes the bottom sheet it was built with; the activity is kept in a field,
 * but onClick only touches the sheet.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.MainActivity;

import app.ui.BottomSheet;

/**
 * Cancel button of the no-network sheet: closes the sheet.
 */
public class DismissBottomSheetListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheet bottomSheet;

    public DismissBottomSheetListener(MainActivity activity, BottomSheet bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        bottomSheet.dismiss();
    }
}
