/*
 * Shows dialog_internet_layout as a titleless dialog on a transparent background with its own
 * window animation. Back presses and outside taps cannot cancel it, so callers close it through
 * listeners they attach to the public ok_btn and cancel_btn.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.brametor.freevideodownloader.R;

public class BottomSheet extends Dialog {

    public Button ok_btn, cancel_btn;

    public BottomSheet(@NonNull Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.InternetDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_internet_layout);
        setCancelable(false);
        cancel_btn = findViewById(R.id.cancel_btn);
        ok_btn = findViewById(R.id.ok_btn);
    }
}
