package app.listener;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brametor.freevideodownloader.activity.MainActivity;

import app.ui.BottomSheet;

/**
 * Ok button of the no-network sheet: opens the system's network settings and closes the sheet.
 */
public class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheet bottomSheet;

    public OpenSettingsClickListener(MainActivity activity, BottomSheet bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        // Started from the main activity, so it still opens after the sheet is dismissed. Nothing
        // here checks the network on return.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        bottomSheet.dismiss();
    }
}
