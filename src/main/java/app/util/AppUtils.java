/*
 * Static helpers shared by the downloader screens. Both folder paths are built once from the
 * public Downloads directory, with tube/ nested under the root, and initialize creates only the
 * root. startDownload hands a url to the system DownloadManager and shows a toast.
 * showProgressDialog and hideProgressDialog share one static dialog field, so one dialog is
 * tracked at a time. An instance is needed only for the network check, which uses the context it
 * was given.
 */
package app.util;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * Helpers shared by the downloader screens: the download folder, toasts, launching apps, queuing
 * downloads and the one progress dialog.
 */
public class AppUtils {
    /**
     * Ends with a slash, so subfolder names are appended directly, e.g. rootFolderPath +
     * "Twitter/".
     */
    public static String rootFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/";
    public static String downloadFolderPath = rootFolderPath + "tube/";
    public static ProgressDialog progressDialog;
    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * Only the root folder is created here, not downloadFolderPath; mkdirs also creates any
     * missing parents, and an existing folder is left alone.
     */
    public static void initialize() {
        File folder = new File(rootFolderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // When the package has no launch intent, for example because it is not installed, its
        // store page is opened instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        // NEW_TASK lets this start from any Context, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startDownload(String url, String folder, Context context, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // folder is relative to the public Downloads directory and is joined to fileName as-is, so
        // it must end with a slash, e.g. "/StatusSaver/Twitter/" + "a.mp4".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        showMessage(context, "Download Started");
    }

    public static void showProgressDialog(Context context) {
        // Any dialog still showing is dismissed first, so replacing the static field never leaves
        // an earlier dialog on screen untracked.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a second hide call does nothing.
        progressDialog = null;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, and the method returns false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
