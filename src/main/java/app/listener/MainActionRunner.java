package app.listener;

import com.brametor.freevideodownloader.activity.MainActivity;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Posted by the main screen to dismiss its loading dialog later.
 */
public class MainActionRunner implements Runnable {

    public final MainActivity activity;
    public final KProgressHUD loadingDialog;

    public MainActionRunner(MainActivity activity, KProgressHUD loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        // The activity is stored here but is not used when the dialog is dismissed.
        loadingDialog.dismiss();
    }
}
