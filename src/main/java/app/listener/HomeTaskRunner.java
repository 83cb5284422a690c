package app.listener;

import com.brametor.freevideodownloader.activity.HomeActivity;

import f.g.a.e_2;

/**
 * Runnable that calls a() on the loading dialog it was given; the HomeActivity reference is held
 * but not read in run().
 */
public class HomeTaskRunner implements Runnable {
    public final HomeActivity activity;
    public final e_2 loadingDialog;

    public HomeTaskRunner(HomeActivity activity, e_2 loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        this.loadingDialog.a();
    }
}
