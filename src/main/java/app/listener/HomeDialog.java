package app.listener;

import android.content.Context;

import com.brametor.freevideodownloader.activity.HomeActivity;

import e.a.a.c_2;

/**
 * Dialog tied to the HomeActivity that created it.
 */
public class HomeDialog extends c_2 {
    public final HomeActivity activity;

    public HomeDialog(HomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
