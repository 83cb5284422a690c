/*
 * Opens a WebView on the first config entry's link and lets the user look up download formats for
 * the page being shown. The floating button opens a dialog, keeps its layout and progress bar in
 * fields, resets downloadItems, and runs HomeFormatExtractor on the current WebView URL.
 * addDownloadItem groups YtFile records by height into DownloadItems. enqueueDownload passes a URL
 * to the system DownloadManager. A spinner shown in onCreate is handed to HomeTaskRunner after
 * 2500 ms.
 */
package com.brametor.freevideodownloader.activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brametor.freevideodownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kaopiz.kprogresshud.KProgressHUD;

import at.huber.youtubeExtractor.YtFile;

import app.listener.HomeFormatExtractor;
import app.listener.HomeTaskRunner;
import app.listener.HomeWebChromeClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Browser screen that loads the configured home URL in a WebView and offers downloading of the
 * current page through HomeFormatExtractor.
 */
@SuppressLint("WrongConstant")
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public WebView webView;
    public ImageView homeButton;
    /**
     * Replaced with an empty list on every press of the download button; addDownloadItem appends
     * to it.
     */
    public List<DownloadItem> downloadItems;
    public ImageView downloadButton;
    /**
     * Both come from the most recently opened formats dialog and are overwritten each time a new
     * one opens.
     */
    public LinearLayout dialogLayout;
    public ProgressBar progressBar;
    public Dialog formatsDialog;
    public FloatingActionButton downloadFab;

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history; only when there is none left does the
        // dispatcher handle it.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two ids are checked separately; since a view has one id, at most one branch runs.
        if (id == R.id.imageViewHome) {
            finish();
            // The scene-transition bundle animates the switch to MainActivity; this screen is
            // already finishing.
            startActivity(new Intent(this, MainActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (id == R.id.imageViewDownload) {
            startActivity(new Intent(this, DownloadsActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        KProgressHUD progressDialog = new KProgressHUD(this);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setLabel("   Loding...   ");
        progressDialog.setMaxProgress(100);


        // The spinner shows immediately and is made non-cancellable; HomeTaskRunner receives it
        // after the 2500 ms delay below.
        progressDialog.show();

        progressDialog.setProgress(90);
        if (progressDialog.isShowing()) {
            progressDialog.setCancellable(false);
        }
        // A Handler created with no looper is bound to the calling thread, which is the main
        // thread here.
        new Handler().postDelayed(new HomeTaskRunner(this, progressDialog), 2500);

        this.webView = findViewById(R.id.webview);
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        this.webView.setWebChromeClient(new HomeWebChromeClient(this));
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setAppCacheEnabled(true);
        // With no downloaded config there is no home page: the screen opens on a blank view.
        if (!Splash_Screen.configList.isEmpty())
            this.webView.loadUrl(String.valueOf(Uri.parse(Splash_Screen.configList.get(0).getLink)));
        this.downloadFab = findViewById(R.id.download_fab);
        this.downloadButton = findViewById(R.id.imageViewDownload);
        this.homeButton = findViewById(R.id.imageViewHome);
        this.downloadFab.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"ResourceType"})
            public void onClick(View view) {
                // Each click creates a new dialog, and the references to the previous one are
                // replaced.
                HomeActivity.this.formatsDialog = new Dialog(HomeActivity.this);
                HomeActivity.this.formatsDialog.setContentView(R.layout.activity_home2);
                HomeActivity.this.formatsDialog.setCancelable(true);
                HomeActivity.this.formatsDialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                HomeActivity.this.formatsDialog.getWindow().setBackgroundDrawableResource(17170445);
                HomeActivity.this.formatsDialog.show();
                HomeActivity.this.dialogLayout = HomeActivity.this.formatsDialog.findViewById(R.id.main_layout);
                HomeActivity.this.progressBar = HomeActivity.this.formatsDialog.findViewById(R.id.prgrBar);
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.downloadItems = new ArrayList<>();
                // getUrl returns the page currently shown, which can differ from the start link
                // after the user navigates.
                String url = homeActivity.webView.getUrl();
                HomeFormatExtractor formatExtractor = new HomeFormatExtractor(homeActivity, homeActivity);
                // The current WebView URL is handed to HomeFormatExtractor, which runs on it as a task.
                formatExtractor.includeWebM = false;
                formatExtractor.execute(url);
            }
        });
        this.downloadButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A record is skipped when an item with the same non-negative group key already exists and its
     * secondary record is null or has the same frame rate. A key of -1 is never deduplicated.
     */
    public void addDownloadItem(YtFile downloadRecord, SparseArray<YtFile> allRecords) {
        // Height is the grouping key. Example: 720/30 fps non-DASH is added, 720/60 fps is added
        // because its fps differs, and a second 720/30 fps is dropped.
        int downloadsGroup = downloadRecord.getFormat().getHeight();

        if (downloadsGroup != -1) {
            for (DownloadItem item : this.downloadItems) {
                if (item.key == downloadsGroup) {
                    YtFile secondaryRecord = item.secondaryRecord;
                    if (secondaryRecord == null || secondaryRecord.getFormat().getFps() == downloadRecord.getFormat().getFps()) {
                        return;
                    }
                }
            }
        }
        DownloadItem downloadItem = new DownloadItem();
        downloadItem.key = downloadsGroup;
        // A non-DASH record goes into secondaryRecord only. A DASH record with positive height is
        // paired with allRecords' entry under key 140 as primaryRecord. A DASH record of height
        // zero goes into primaryRecord only, so any later height-zero record is skipped.
        if (!downloadRecord.getFormat().isDashContainer()) {
            downloadItem.secondaryRecord = downloadRecord;
        } else if (downloadsGroup > 0) {
            downloadItem.secondaryRecord = downloadRecord;
            downloadItem.primaryRecord = allRecords.get(140);
        } else {
            downloadItem.primaryRecord = downloadRecord;
        }
        this.downloadItems.add(downloadItem);
    }

    /**
     * key holds the height group. The private constructor leaves HomeActivity as the only place
     * that creates items.
     */
    public class DownloadItem {
        public int key;
        public YtFile primaryRecord;
        public YtFile secondaryRecord;

        private DownloadItem() {
        }
    }

    /**
     * hidden hides the notification (VISIBILITY_HIDDEN) and leaves the file out of the Downloads
     * UI. Otherwise the notification stays visible and completes. Returns the DownloadManager id,
     * or 0 on failure.
     */
    public long enqueueDownload(String url, String title, String fileName, boolean hidden) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The title is what DownloadManager shows for this entry.
            request.setTitle(title);
            if (hidden) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                request.setVisibleInDownloadsUi(false);
            } else {
                request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            // fileName is appended under Downloads/StatusSaver/tube/ without checks, so any path
            // separators in it create subfolders.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/StatusSaver/tube/" + fileName);
            // enqueue returns the DownloadManager id; if any earlier step throws, the catch
            // returns 0.
            return ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
