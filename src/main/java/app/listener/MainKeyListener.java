/*
 * Dialog key listener for MainActivity. It consumes the back key by returning true, so back does
 * not get the dialog's default handling; every other key returns false and is handled normally.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brametor.freevideodownloader.activity.MainActivity;

public class MainKeyListener implements DialogInterface.OnKeyListener {

    public final MainActivity activity;

    public MainKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;

    }
}
