/*
 * Handles a tap on the Instagram login control. When the stored IsInstaLogin flag is false, it
 * opens the login screen for a result. When the flag is true, it asks for confirmation and, on
 * Yes, clears the login flag and the stored session values, then sets the switch to match the
 * flag.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.brametor.freevideodownloader.activity.InstagramActivity;
import com.brametor.freevideodownloader.activity.LoginActivity;

public class InstagramLoginToggle implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramLoginToggle(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is read through the shared AsyncPrefs instance and counts as false when it was
        // never written.
        if (!AsyncPrefs.getInstance(this.activity.activity).preferences.getBoolean("IsInstaLogin", false)) {
            Intent intent = new Intent(this.activity.activity, LoginActivity.class);
            // The login result comes back to the Instagram activity under request code 100.
            this.activity.startActivityForResult(intent, 100);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Each value is cleared with its own edit and apply, which updates memory at once
                // and writes to disk in the background. The cookie, csrf, session and user id
                // strings are set to empty rather than removed.
                AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.edit().putBoolean("IsInstaLogin", false).apply();
                AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.edit().putString("Cookies", "").apply();
                AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.edit().putString("csrf", "").apply();
                AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.edit().putString("session_id", "").apply();
                AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.edit().putString("user_id", "").apply();
                // Because apply has already updated the in-memory values, this read sees false and
                // the switch ends up unchecked.
                if (AsyncPrefs.getInstance(InstagramLoginToggle.this.activity.activity).preferences.getBoolean("IsInstaLogin", false)) {
                    InstagramLoginToggle.this.activity.binding.loginSwitch.setChecked(true);
                } else {
                    InstagramLoginToggle.this.activity.binding.loginSwitch.setChecked(false);
                }
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setTitle("Don't Want to Download Media from Private Account?");
        dialog.show();
    }
}
