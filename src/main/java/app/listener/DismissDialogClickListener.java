/*
 * Click handler that dismisses the dialog it was built with; the activity is stored alongside it,
 * but the click itself uses only the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.brametor.freevideodownloader.activity.MainActivity;

/**
 * "No thanks" of the update dialog: closes the dialog.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
