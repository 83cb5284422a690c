package app.listener;

import com.brametor.freevideodownloader.activity.HomeActivity;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Runnable that calls dismiss() on the loading dialog it was given; the HomeActivity reference is
 * held but not read in run().
 */
public class HomeTaskRunner implements Runnable {
    public final HomeActivity activity;
    public final KProgressHUD loadingDialog;

    public HomeTaskRunner(HomeActivity activity, KProgressHUD loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        this.loadingDialog.dismiss();
    }
}
