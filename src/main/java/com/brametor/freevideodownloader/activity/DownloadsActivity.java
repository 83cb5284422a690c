/*
 * Lists the files in the app's download folder and lets the user open, play, delete or share them,
 * with ads shown around that. onCreate loads a native ad and an interstitial, each from the
 * network named in the first config entry. It then fills the static fileItems list with one
 * DownloadItem per file name and binds that list to listView through FileListAdapter. onItemClick
 * turns the clicked name into a File and a FileProvider content URI, then either opens the file
 * directly or shows a Play/Delete/Share menu. Going back shows a loaded interstitial when one is
 * configured and otherwise finishes.
 */
package com.brametor.freevideodownloader.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.brametor.freevideodownloader.R;

import d.x.t;

import app.adapter.FileListAdapter;
import app.listener.DeleteDownloadListener;
import app.listener.DownloadItem;
import app.listener.DownloadsBackCallback;
import app.listener.DownloadsInterstitialListener;
import app.listener.DownloadsNativeAdLoadedListener;
import app.listener.DownloadsNativeBannerAdListener;
import app.util.AppUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;

import f.f.b.b.e.a.cl2;
import f.f.b.b.e.a.jo2;
import f.f.b.b.e.a.l5;
import f.f.b.b.e.a.mo2;
import f.f.b.b.e.a.nl2;
import f.f.b.b.e.a.nm2;
import f.f.b.b.e.a.ul2;
import f.f.b.b.e.a.xa;
import f.f.b.b.e.a.zl2;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class DownloadsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Set to this activity in onCreate and shared through the class rather than through an
     * instance.
     */
    public static Context activityContext;
    public ImageView backButton;

    public TextView noDownloadsText;

    public String downloadPath;
    public File downloadDirectory;
    public File selectedFile;
    public Uri fileUri;
    /**
     * Holds one DownloadItem per file name in the download folder, in the order File.list returned
     * them; onItemClick indexes it by list position.
     */
    public static ArrayList<DownloadItem> fileItems;
    public static ListView listView;
    public static FileListAdapter adapter;

    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    public InterstitialAd interstitialAd;
    /**
     * Holds the item last clicked; right after onCreate it holds the last file added.
     */
    public static DownloadItem currentItem;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeBannerView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerContainer;

    @Override
    public void onBackPressed() {
        // Without a config there is no ad to show, so back finishes at once.
        if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {
            finish();
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
            // When the ad is shown, finish is not called on this path, so the activity stays open
            // behind the ad.
            if (this.admobInterstitialAd.isLoaded()) {
                this.admobInterstitialAd.show();
            } else {
                finish();
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                finish();
            } else {
                this.interstitialAd.show();
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        // Ad setup runs only with a non-empty config. The native type and the interstitial type
        // are chosen separately from the same first entry.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {
            if (Splash_Screen.configList.get(0).nativeType.equals("admob")) {
                try {
                    String nativeAdUnitId = Splash_Screen.configList.get(0).admobNativeId;
                    Preconditions.checkNotNull(this, "context cannot be null");
                    nl2 adClient = zl2.j.b;
                    xa adapterCreator = new xa();
                    AdLoader adLoader = null;
                    // Builds the native ad loader through ul2, with this activity as the context
                    // and the configured native unit id.
                    nm2 builder = new ul2(adClient, this, nativeAdUnitId, adapterCreator).b(this, false);
                    DownloadsNativeAdLoadedListener downloadsNativeAdLoadedListener = new DownloadsNativeAdLoadedListener(this);
                    // Each step has its own catch, so a failed listener registration still lets
                    // the loader be built.
                    try {
                        builder.S6(new l5(downloadsNativeAdLoadedListener));
                    } catch (RemoteException e) {
                        t.k3("Failed to add google native ad listener", e);
                    }
                    try {
                        adLoader = new AdLoader(this, builder.e7());
                    } catch (RemoteException e) {
                        t.f3("Failed to build AdLoader.", e);
                    }
                    mo2 requestBuilder = new mo2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    jo2 adRequest = new jo2(requestBuilder);
                    try {
                        // If building failed, adLoader is still null here; the resulting exception
                        // is caught by the outer catch.
                        adLoader.b.N6(cl2.a(adLoader.a, adRequest));
                    } catch (RemoteException e) {
                        t.f3("Failed to load ad.", e);
                    }
                } catch (Exception unused) {
                }
            } else if (Splash_Screen.configList.get(0).nativeType.equals("fb")) {
                this.nativeBannerAd = new NativeBannerAd(this, Splash_Screen.configList.get(0).fbNativeBannerId);
                this.nativeBannerAd.setAdListener(new DownloadsNativeBannerAdListener(this));
                this.nativeBannerAd.loadAd();
            }
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {
                    this.admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    this.admobInterstitialAd.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    this.admobInterstitialAd.setAdListener(new DownloadsBackCallback(this));
                    // The listener is set before the first load, so events from that load reach
                    // DownloadsBackCallback.
                    loadInterstitialAd();
                } catch (Exception unused) {
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    this.interstitialAd = new InterstitialAd(this, Splash_Screen.configList.get(0).fbInterstitialId);
                    this.interstitialAd.setAdListener(new DownloadsInterstitialListener(this));
                    this.interstitialAd.loadAd();
                } catch (Exception unused) {
                }
            }
        }
        this.noDownloadsText = findViewById(R.id.textViewNoDownloads);
        this.backButton = findViewById(R.id.imBack);
        listView = findViewById(R.id.listView);
        // Each onCreate starts a fresh list, so items from an earlier instance are not carried
        // over.
        fileItems = new ArrayList<>();

        this.downloadPath = AppUtils.downloadFolderPath;

        activityContext = this;
        try {
            this.downloadDirectory = new File(this.downloadPath);
            // File.list returns null when the path is not a readable directory. A null result and
            // an empty result both show the no-downloads text and hide the list.
            String[] list = this.downloadDirectory.list();
            if (list != null && list.length != 0) {
                this.noDownloadsText.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                for (String fileName : list) {
                    currentItem = new DownloadItem(fileName);
                    fileItems.add(currentItem);
                }
            } else {
                this.noDownloadsText.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            if (fileItems.isEmpty()) {
                this.noDownloadsText.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            // The adapter and click listener are attached even when the list is empty.
            adapter = new FileListAdapter(this, R.layout.list_item, fileItems);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the on-screen back button through the same ad logic as the system back
                // key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        // The clicked view's id selects the action. Other ids only update currentItem,
        // selectedFile and fileUri.
        int id = view.getId();
        // position indexes fileItems directly, so the list must show items in that same order.
        currentItem = fileItems.get(position);
        String fileName = currentItem.fileName;
        Log.i("File ", fileName);
        // Rebuilds the full path from downloadPath and the listed name, the same directory that
        // onCreate listed.
        this.selectedFile = new File(this.downloadPath + "/" + fileName);
        // getUriForFile throws IllegalArgumentException when the authority or the file's location
        // is not configured for that FileProvider.
        this.fileUri = FileProvider.getUriForFile(this, "com.brametor.freevideodownloader.provider", this.selectedFile);
        if (id == R.id.OpenDonwlaods) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The type is chosen by substring match on the whole path, not only the last
            // extension. For example, "clip.mp3.mp4" contains ".mp3" and gets "audio/mpeg", and a
            // ".mpeg" file also matches ".mpe".
            if (this.selectedFile.toString().contains(".wav") || this.selectedFile.toString().contains(".mp3")) {
                intent.setDataAndType(this.fileUri, this.selectedFile.toString().contains(".mp3") ? "audio/mpeg" : "audio/x-wav");
            } else if (this.selectedFile.toString().contains(".3gp") || this.selectedFile.toString().contains(".mpg") || this.selectedFile.toString().contains(".mpeg") || this.selectedFile.toString().contains(".mpe") || this.selectedFile.toString().contains(".mp4") || this.selectedFile.toString().contains(".avi")) {
                intent.setDataAndType(this.fileUri, "video/*");
            } else {
                intent.setDataAndType(this.fileUri, "*/*");
            }
            // The read grant lets the receiving app open the content URI, which it could not read
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.MoreOpts) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The option positions 0, 1 and 2 become the which values handled in the listener
            // below.
            String[] options = {"Play", "Delete", "Share"};
            DialogInterface.OnClickListener optionListener = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // Uses the same type selection as the direct-open path above.
                    if (which == 0) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (DownloadsActivity.this.selectedFile.toString().contains(".wav") || DownloadsActivity.this.selectedFile.toString().contains(".mp3")) {
                            intent.setDataAndType(DownloadsActivity.this.fileUri, DownloadsActivity.this.selectedFile.toString().contains(".mp3") ? "audio/mpeg" : "audio/x-wav");
                        } else if (DownloadsActivity.this.selectedFile.toString().contains(".3gp") || DownloadsActivity.this.selectedFile.toString().contains(".mpg") || DownloadsActivity.this.selectedFile.toString().contains(".mpeg") || DownloadsActivity.this.selectedFile.toString().contains(".mpe") || DownloadsActivity.this.selectedFile.toString().contains(".mp4") || DownloadsActivity.this.selectedFile.toString().contains(".avi")) {
                            intent.setDataAndType(DownloadsActivity.this.fileUri, "video/*");
                        } else {
                            intent.setDataAndType(DownloadsActivity.this.fileUri, "*/*");
                        }
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DownloadsActivity.this.startActivity(intent);
                    } else if (which == 1) {
                        // Asks for confirmation first; the delete itself happens only through the
                        // dialog's positive button.
                        DownloadsActivity.this.confirmDelete(DownloadsActivity.this.fileUri);
                    } else if (which == 2) {
                        File file = DownloadsActivity.this.selectedFile;
                        Uri uri = DownloadsActivity.this.fileUri;
                        Intent shareLinkIntent = new Intent(Intent.ACTION_SEND);
                        // Sharing does nothing if the file no longer exists. The type is guessed
                        // from the file name and can be null for an unknown extension.
                        if (file.exists()) {
                            shareLinkIntent.setType(URLConnection.guessContentTypeFromName(file.getName()));
                            shareLinkIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            DownloadsActivity.this.startActivity(Intent.createChooser(shareLinkIntent, "Share File"));
                        }
                    }
                }
            };
            builder.setItems(options, optionListener);
            builder.create().show();
        }
    }

    /**
     * Finishes for the matching item id, then still passes the item on to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @SuppressLint("ResourceType")
    public void confirmDelete(Uri fileUri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setTitle("Delete File");
        builder.setMessage("Do you want to delete this file ?");
        builder.setIcon(android.R.drawable.ic_delete);
        // Hands over the URI captured at click time, so the dialog acts on the file that was
        // selected when it opened.
        DeleteDownloadListener deleteDownloadListener = new DeleteDownloadListener(this, fileUri);
        builder.setPositiveButton("Delete", deleteDownloadListener);
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    /**
     * Called from onCreate and through reloadInterstitialAd; it needs admobInterstitialAd to have
     * been created first.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        this.admobInterstitialAd.loadAd(requestBuilder.build());
    }

    // Lets the ad listeners request a new interstitial ad.
    public static void reloadInterstitialAd(DownloadsActivity downloadsActivity) {
        downloadsActivity.loadInterstitialAd();
    }
}
