/*
 * Runs the home screen of a video downloader. onCreate shows a two-second spinner, registers a
 * clipboard listener and routes any shared link found in the launch intent's extras. It then wires
 * the tiles, checks connectivity, and either starts the store version check or offers the network
 * settings sheet. The first entry of Splash_Screen.configList decides which native and
 * interstitial ads are loaded, which tiles are visible and which URL the game buttons open. On
 * Android M and later each media tile passes through checkPermissionsAndOpen and, when a
 * permission is missing, resumes in onRequestPermissionsResult under the same request code. It
 * then reaches an open method that records an ad type and either shows a loaded interstitial or
 * starts the target screen.
 */
package com.brametor.freevideodownloader.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.browser.CustomTabOpener;
import app.listener.ClipChangeListener;
import app.listener.DismissBottomSheetListener;
import app.listener.DismissDialogClickListener;
import app.listener.ExitHelper;
import app.listener.MainActionRunner;
import app.listener.MainActivityViewHandler;
import app.listener.MainBackCallback;
import app.listener.MainBannerAdLoadedListener;
import app.listener.MainFallbackNativeAdListener;
import app.listener.MainInterstitialListener;
import app.listener.MainKeyListener;
import app.listener.MainNativeAdListener;
import app.listener.MainNativeAdLoadedListener;
import app.listener.OpenSettingsClickListener;
import app.listener.RateAppClickListener;
import app.ui.BottomSheet;
import app.util.AppUtils;

import d.x.t;

import f.f.b.b.e.a.cl2;
import f.f.b.b.e.a.jo2;
import f.f.b.b.e.a.l5;
import f.f.b.b.e.a.mo2;
import f.f.b.b.e.a.nl2;
import f.f.b.b.e.a.nm2;
import f.f.b.b.e.a.ul2;
import f.f.b.b.e.a.xa;
import f.f.b.b.e.a.zl2;

import java.math.BigInteger;
import java.util.ArrayList;

import org.jsoup.Jsoup;

/**
 * Implements View.OnClickListener so the nine tiles bound in onCreate share one onClick switch.
 * The quiz and game buttons get their own anonymous listeners instead.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.brametor.freevideodownloader";
    /**
     * onResume fetches this again, and onDestroy removes clipChangeListener through whichever
     * manager this field then holds.
     */
    public ClipboardManager clipboardManager;
    public ClipChangeListener clipChangeListener;
    /**
     * Points to this activity. It is set in onCreate before its first use and again in onResume,
     * and it serves as the Context for intents, permission checks and notifications.
     */
    public MainActivity activityContext;
    public ActivityMainBinding binding;

    /**
     * sharedText carries the EXTRA_TEXT value of the launch intent and is passed as the CopyIntent
     * extra to the Facebook, Instagram and Twitter screens. extraKey holds the last extra key the
     * onCreate loop visited.
     */
    public String extraKey = "", sharedText = "";

    /**
     * Set to a fixed value in onCreate before the version task starts, so onPostExecute always
     * finds it assigned.
     */
    public String currentVersion;
    /**
     * At most one of facebookInterstitial and admobInterstitial is created, chosen by
     * interstitialType, and the other stays null.
     */
    public InterstitialAd facebookInterstitial;
    public NativeAd facebookNativeAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Built in onCreate for the admob and fb native types, otherwise on the first online back
     * press. nativeAdHost is the inflated backdailog view set as its content.
     */
    public BottomSheetDialog backDialog;
    /**
     * Set by the first offline back press and cleared by a Runnable posted for 2000 ms later. A
     * second press inside that window exits.
     */
    public boolean exitPressedOnce = false;
    public LinearLayout upperBannerLayout;
    public LinearLayout middleBannerLayout;
    public LinearLayout lowerBannerLayout;
    public LinearLayout footerLayout;
    /**
     * A second Facebook native ad on the same placement id as facebookNativeAd, loaded at the same
     * time with its own listener.
     */
    public NativeAd nativeAdSecond;
    public View nativeAdHost;

    // reads the version shown on the Play Store page
    public class VersionCheckTask extends AsyncTask<Void, Void, String> {
        /**
         * Runs off the main thread. It fetches the store page with a 30-second timeout, takes the
         * element at index 7 among those matching the ".hAyfc .htlgb" selector, and returns that
         * element's own text. Any failure is caught, such as a network error or fewer than eight
         * matches. storeVersion is still null at that point, so onPostExecute shows no prompt.
         */
        public String doInBackground(Void... params) {
            String storeVersion = null;
            try {
                storeVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it").timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get().select(".hAyfc .htlgb").get(7).ownText();
                return storeVersion;
            } catch (Exception e) {
                return storeVersion;
            }
        }

        @Override
        public void onCancelled(String str) {
            super.onCancelled(str);
        }

        /**
         * Runs on the main thread after doInBackground returns, so it may build and show the
         * dialog directly.
         */
        public void onPostExecute(String storeVersion) {
            super.onPostExecute(storeVersion);
            Log.e("update", "Current version " + currentVersion + "playstore version "
                    + storeVersion);
            // A null result means the lookup failed, so no update prompt is shown; so does a value
            // that is not a dotted version such as "1.2" or "1.0.2" (empty, other text).
            if (storeVersion != null && storeVersion.matches("\\d+(\\.\\d+)*")) {
                // Compared part by part as whole numbers, so "1.10" is newer than "1.9".
                if (compareVersions(currentVersion, storeVersion) < 0) {
                    // Example: current "1.0" against store "1.0.1" compares 1 with 1, then 0 with
                    // 0, then a padded 0 with 1, which gives -1, so this dialog opens. Against
                    // "1.0.0" every part is equal, so "Latest" is logged instead.
                    MainActivity.showUpdateDialog(MainActivity.this);
                } else {
                    Log.e("VersionStatus", "Latest");
                }
            }
        }
    }

    // Compares two dotted versions part by part as whole numbers; a missing part counts as 0.
    public static int compareVersions(String first, String second) {
        // Splits on a literal dot. An empty inner part, as in "1..2", would make BigInteger throw
        // NumberFormatException, and onPostExecute rules that out for the store value by matching
        // the pattern first.
        String[] firstParts = first.split("\\."), secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            // BigInteger keeps parts of any length exact, so a part such as 99999999999 cannot
            // overflow. The loop runs to the longer array and pads the shorter side with "0".
            int order = new BigInteger(i < firstParts.length ? firstParts[i] : "0")
                    .compareTo(new BigInteger(i < secondParts.length ? secondParts[i] : "0"));
            // The first unequal part decides the result. For example, "2.0" against "1.9" returns
            // 1 at i = 0 without looking further.
            if (order != 0) {
                return order;
            }
        }
        // Reached only when every part, padding included, is equal. For example, "1.0" against "1"
        // returns 0.
        return 0;
    }

    // A device without a radio of this type (a Wi-Fi-only tablet has no mobile one) gives no
    // network info for it; its state is then null and matches no state.
    public static NetworkInfo.State networkState(ConnectivityManager conMgr, int type) {
        NetworkInfo info = conMgr.getNetworkInfo(type);
        return info == null ? null : info.getState();
    }

    /**
     * Decides online or offline from the per-type states that networkState returns, not from the
     * capabilities used in onCreate. A mobile or Wi-Fi radio that is connected or connecting
     * counts as online.
     */
    public void onBackPressed() {


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // online: show the exit sheet, offline: press back twice to exit
        if (networkState(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED
                || networkState(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING
                || networkState(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING
                || networkState(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

            // backDialog is only created in onCreate when nativeType is "admob" or "fb". With any
            // other config, or no config, the sheet is made here, without an ad.
            if (backDialog == null) {
                backDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                backDialog.setContentView(nativeAdHost = getLayoutInflater().inflate(R.layout.backdailog, null));
            }

            // Consumes the back key while the sheet is up, so a back press inside it neither
            // dismisses it nor reaches onBackPressed again. The listener is set anew on each press
            // and replaces the earlier one.
            backDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });

            // Looked up in the dialog's content, which is the backdailog layout on every path that
            // creates backDialog.
            TextView backButton = backDialog.findViewById(R.id.backbutton);

            backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // finishAffinity ends this activity and every activity beneath it with the
                    // same affinity in the task, so the app closes rather than returning to an
                    // earlier screen.
                    backDialog.dismiss();
                    finishAffinity();
                }
            });

            backDialog.show();

        } else {


            // Second offline press within 2000 ms: ExitHelper.onExit runs before finishAffinity
            // closes the task's activities.
            if (exitPressedOnce) {
                ExitHelper.onExit();
                finishAffinity();
                return;
            } else {
                this.exitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Handler() with no argument binds to the current thread's looper, which is the
                // main thread here. The reset still fires 2000 ms later even if the activity has
                // already exited.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        exitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    /**
     * checkPermissionsAndOpen checks both permissions together, and a screen opens there only when
     * neither is missing.
     */
    public String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Shown or hidden together by gameStatus, and every one of them opens customTabUrl.
     */
    public ImageView qurekaButton1, qurekaButton2;
    public ImageView gameButton1, gameButton2, gameButton3, gameButton4, gameButton5, gameButton6, gameButton7, gameButton8, gameButton9, gameButton10,
            gameButton11, gameButton12;

    /**
     * On Android M and later the media tiles go through checkPermissionsAndOpen. The request code
     * names the screen: 101 Instagram, 102 WhatsApp, 103 Facebook, 104 Twitter. Earlier versions
     * grant storage at install time, so the screen opens directly.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(103);
                } else {
                    openFacebookActivity();
                }
                return;
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(101);
                } else {
                    openInstagramActivity();
                }
                return;
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(104);
                } else {
                    openTwitterActivity();
                }
                return;
            case R.id.rvtube:
                // Without a loaded config the home screen opens with no ad, and no ad type is
                // recorded.
                if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {
                    startActivity(new Intent(activityContext, HomeActivity.class));
                    return;
                }
                // Ad type 5 marks the home screen as the destination. Both fields are set before
                // any interstitial is shown, and this branch starts no screen itself when an ad is
                // shown.
                this.pendingAdType = 5;
                this.currentAdType = 5;
                // Only the first config entry is read. A ready interstitial is shown in place of
                // starting HomeActivity. When no ad is ready, or the type is "off" or unknown,
                // HomeActivity opens at once.
                if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                    if (admobInterstitial.isLoaded())
                        admobInterstitial.show();
                    else
                        startActivity(new Intent(activityContext, HomeActivity.class));
                } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
                        facebookInterstitial.show();
                    else
                        startActivity(new Intent(activityContext, HomeActivity.class));
                } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
                    startActivity(new Intent(activityContext, HomeActivity.class));
                } else
                    startActivity(new Intent(activityContext, HomeActivity.class));

                return;
            case R.id.rvWhatsApp:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(102);
                } else {
                    openWhatsappActivity();
                }
                return;
            case R.id.lo_moree:
                startActivity(new Intent(this, MoreActivity.class));
                return;

            case R.id.lo_settings:
                startActivity(new Intent(this, SettingActivity.class));
                return;

            case R.id.local_gallery:


                try {

                    // galleryUrl comes from the first config entry. A missing config, a null URL
                    // or no app able to view it raises an exception, which is logged, so the tap
                    // then does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash_Screen.configList.get(0).galleryUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return;

            case R.id.loacl_sax:


                try {
                    // Same handling as the gallery tile, using saxUrl from the first config entry.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash_Screen.configList.get(0).saxUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return;

            default:
                return;
        }
    }

    /**
     * The binding is set first because every later step reaches views through it or through
     * findViewById. activityContext is assigned before it serves as the Context for the clipboard
     * service and intents.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityContext = MainActivity.this;

        // The spinner cannot be cancelled by the user. It is handed to MainActionRunner, which is
        // posted on the main thread to run 2000 ms later.
        KProgressHUD loadingDialog = new KProgressHUD(this);
        loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loadingDialog.setLabel("   Loding...   ");
        loadingDialog.setMaxProgress(100);
        loadingDialog.show();
        loadingDialog.setProgress(90);
        if (loadingDialog.isShowing()) {
            loadingDialog.setCancellable(false);
        }
        new Handler().postDelayed(new MainActionRunner(this, loadingDialog), 2000);


        clipboardManager = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // getExtras is null when the launch intent has no extras, so a plain launch skips link
        // routing.
        if (activityContext.getIntent().getExtras() != null) {

            // Each extra is routed through handleSharedText. Only the EXTRA_TEXT value is kept in
            // sharedText for the next screens; it starts empty, and other keys leave it as it is.
            // Non-string extras give null from getString, and the resulting NullPointerException
            // is caught inside handleSharedText.
            sharedText = "";
            for (String key : activityContext.getIntent().getExtras().keySet()) {

                extraKey = key;
                String value = activityContext.getIntent().getExtras().getString(key);
                if (extraKey.equals(Intent.EXTRA_TEXT)) {
                    sharedText = activityContext.getIntent().getExtras().getString(extraKey);
                    // handleSharedText may request permissions or open a screen for each matching
                    // extra. A link in EXTRA_TEXT or under the "Notification" key posted by
                    // showSharedLinkNotification is routed the same way.
                    handleSharedText(value);
                } else {
                    handleSharedText(value);
                }


            }
        }

        // The listener instance is kept in clipChangeListener so onDestroy can remove the very
        // same object.
        if (clipboardManager != null)
            clipboardManager.addPrimaryClipChangedListener(clipChangeListener = new ClipChangeListener(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 asks for storage at launch. No screen matches code 0, so nothing
            // opens whether the permissions are already granted or granted later.
            checkPermissionsAndOpen(0);
        }

        // All nine tiles share this activity's onClick, which tells them apart by view id.
        binding.loSettings.setOnClickListener(this);
        binding.rvtube.setOnClickListener(this);
        binding.rvInsta.setOnClickListener(this);
        binding.rvWhatsApp.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.loaclSax.setOnClickListener(this);
        binding.localGallery.setOnClickListener(this);
        binding.loMoree.setOnClickListener(this);


        AppUtils.initialize();


        // This is the version compared against the store value part by part, so it must stay a
        // dotted number such as "1.0".
        currentVersion = "1.0";


        // Only the active network is checked. On M and later its capabilities decide; before M its
        // NetworkInfo type decides. A null result, as when there is no active network, leaves
        // cellularConnected false.
        boolean cellularConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // connected to cellular
                    cellularConnected = true;
                }
            }
        } else {

            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null
            // otherwise check if we are connected
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // connected to cellular
                    cellularConnected = true;
                }
            }

        }

        boolean networkConnected = false;

        // A cellular connection also counts as "networkConnected". So the version check runs on
        // either transport, and the no-network sheet appears only when neither is found.
        if (!cellularConnected) {
            ConnectivityManager connectivityManager1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager1.getNetworkCapabilities(connectivityManager1.getActiveNetwork());
                System.out.println("_If wifi connected ..." + networkCapabilities);

                if (networkCapabilities != null) {


                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

                        // connected to wifi
                        networkConnected = true;
                    }
                }
            } else {

                ConnectivityManager cm1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo1 = cm1.getActiveNetworkInfo();
                System.out.println("_else wifi connected ..." + networkInfo1);
                // if no network is available networkInfo will be null
                // otherwise check if we are connected
                if (networkInfo1 != null && networkInfo1.isConnected()) {
                    if (networkInfo1.getType() == ConnectivityManager.TYPE_WIFI) {
                        // connected to wifi
                        networkConnected = true;
                    }
                }
            }
        } else {
            // A cellular network was found, so the Wi-Fi test is skipped.
            networkConnected = true;

        }

        // execute throws if the same task object is run twice, so a fresh VersionCheckTask is
        // created on each onCreate. Any failure to start is logged and the screen continues.
        if (networkConnected) {
            try {
                new VersionCheckTask().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // This second test uses the per-type states. The sheet appears only when neither radio
            // is connected or connecting and at least one reports DISCONNECTED. For example, a
            // device with no mobile radio and Wi-Fi reporting SUSPENDED gets no sheet.
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // no network at all: offer to open the settings
            if (networkState(conMgr, ConnectivityManager.TYPE_MOBILE) != NetworkInfo.State.CONNECTED
                    && networkState(conMgr, ConnectivityManager.TYPE_MOBILE) != NetworkInfo.State.CONNECTING
                    && networkState(conMgr, ConnectivityManager.TYPE_WIFI) != NetworkInfo.State.CONNECTING
                    && networkState(conMgr, ConnectivityManager.TYPE_WIFI) != NetworkInfo.State.CONNECTED
                    && (networkState(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED
                    || networkState(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED)) {

                // Each button's listener receives both this activity and the sheet.
                BottomSheet bottomSheet = new BottomSheet(this);

                bottomSheet.cancel_btn.setText("Cancle");
                bottomSheet.ok_btn.setText("Ok");

                bottomSheet.cancel_btn.setOnClickListener(new DismissBottomSheetListener(this, bottomSheet));
                bottomSheet.ok_btn.setOnClickListener(new OpenSettingsClickListener(this, bottomSheet));

                bottomSheet.show();

            }
        }


        qurekaButton1 = findViewById(R.id.btn_qureka1);
        qurekaButton2 = findViewById(R.id.btn_qureka2);

        gameButton1 = findViewById(R.id.btn_game1);
        gameButton2 = findViewById(R.id.btn_game2);
        gameButton3 = findViewById(R.id.btn_game3);
        gameButton4 = findViewById(R.id.btn_game4);
        gameButton5 = findViewById(R.id.btn_game5);
        gameButton6 = findViewById(R.id.btn_game6);
        gameButton7 = findViewById(R.id.btn_game7);
        gameButton8 = findViewById(R.id.btn_game8);
        gameButton9 = findViewById(R.id.btn_game9);
        gameButton10 = findViewById(R.id.btn_game10);
        gameButton11 = findViewById(R.id.btn_game11);
        gameButton12 = findViewById(R.id.btn_game12);

        // Without a config all of this is skipped. backDialog, both interstitials and customTabUrl
        // stay null, and the tiles keep the visibility the layout gives them.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {


            // For the admob native type the exit sheet is built up front, so nativeAdHost exists
            // before any ad arrives. Two separate native requests follow on the same unit id: one
            // for MainNativeAdLoadedListener and one for MainBannerAdLoadedListener.
            if (Splash_Screen.configList.get(0).nativeType.equals("admob")) {
                this.backDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                this.backDialog.setContentView(this.nativeAdHost = getLayoutInflater().inflate(R.layout.backdailog, null));

                this.backDialog.setCancelable(true);

                // Each request sits in its own catch-all block, so a failure in the first still
                // lets the second request and the rest of onCreate run.
                try {
                    String nativeAdUnitId = Splash_Screen.configList.get(0).admobNativeId;


                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    nl2 adClient = zl2.j.b;
                    xa adapterFactory = new xa();

                    if (adClient == null) {
                        throw null;
                    }
                    nm2 loaderBuilder = new ul2(adClient, MainActivity.this, nativeAdUnitId, adapterFactory).b(MainActivity.this, false);

                    try {
                        loaderBuilder.S6(new l5(new MainNativeAdLoadedListener(this)));
                    } catch (RemoteException e) {
                        t.k3("Failed to add google native ad listener", e);
                    }
                    AdLoader adLoader = null;
                    try {
                        adLoader = new AdLoader(this, loaderBuilder.e7());
                    } catch (RemoteException e) {
                        t.f3("Failed to build AdLoader.", e);
                    }

                    mo2 requestParams = new mo2();
                    requestParams.d.add("YOUR_TEST_DEVICE_ID");
                    jo2 adRequest = new jo2(requestParams);

                    try {
                        adLoader.b.N6(cl2.a(adLoader.a, adRequest));
                    } catch (RemoteException e) {
                        t.f3("Failed to load ad.", e);
                    }
                } catch (Exception e) {

                }

                try {
                    String nativeAdUnitId = Splash_Screen.configList.get(0).admobNativeId;


                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    nl2 adClient = zl2.j.b;
                    xa adapterFactory = new xa();
                    if (adClient == null) {
                        throw null;
                    }
                    nm2 loaderBuilder = new ul2(adClient, MainActivity.this, nativeAdUnitId, adapterFactory).b(MainActivity.this, false);

                    try {
                        loaderBuilder.S6(new l5(new MainBannerAdLoadedListener(MainActivity.this)));
                    } catch (RemoteException e) {
                        t.k3("Failed to add google native ad listener", e);
                    }
                    AdLoader adLoader = null;
                    try {
                        adLoader = new AdLoader(MainActivity.this, loaderBuilder.e7());
                    } catch (RemoteException e) {
                        t.f3("Failed to build AdLoader.", e);
                    }
                    mo2 requestParams = new mo2();
                    requestParams.d.add("YOUR_TEST_DEVICE_ID");
                    jo2 adRequest = new jo2(requestParams);
                    try {
                        adLoader.b.N6(cl2.a(adLoader.a, adRequest));
                    } catch (RemoteException e) {
                        t.f3("Failed to load ad.", e);
                    }
                } catch (Exception e) {

                }
            } else if (Splash_Screen.configList.get(0).nativeType.equals("fb")) {
                // Builds the same exit sheet as the admob path. It then loads two Facebook native
                // ads on fbNativeId, each with its own listener.
                this.backDialog = new BottomSheetDialog(this, R.style.SheetDialog);
                this.backDialog.setContentView(this.nativeAdHost = getLayoutInflater().inflate(R.layout.backdailog, null));
                this.backDialog.setCancelable(true);

                this.facebookNativeAd = new NativeAd(MainActivity.this, Splash_Screen.configList.get(0).fbNativeId);

                this.facebookNativeAd.setAdListener(new MainNativeAdListener(this));

                // Initiate a request to load an ad.
                this.facebookNativeAd.loadAd();

                this.nativeAdSecond = new NativeAd(MainActivity.this, Splash_Screen.configList.get(0).fbNativeId);
                // Set a listener to get notified on changes or when the native ad is loaded.
                this.nativeAdSecond.setAdListener(new MainFallbackNativeAdListener(this));

                // Initiate a request to load an ad.
                this.nativeAdSecond.loadAd();
            }

            // Only one interstitial network is set up, chosen by interstitialType. With "off" or
            // any other value none is created, and the open methods then start their screens
            // directly.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    this.admobInterstitial.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    this.admobInterstitial.setAdListener(new MainBackCallback(MainActivity.this));
                    // Must follow setAdUnitId and setAdListener, because the request is sent as
                    // soon as it is built.
                    loadAdmobAdRequest();
                } catch (Exception e) {

                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    this.facebookInterstitial = new InterstitialAd(MainActivity.this, Splash_Screen.configList.get(0).fbInterstitialId);

                    this.facebookInterstitial.setAdListener(new MainInterstitialListener(this));
                    this.facebookInterstitial.loadAd();
                } catch (Exception e) {
                }
            }

            // INVISIBLE keeps the tile's space in the layout. Any value other than "on" or "off"
            // keeps the layout's own visibility.
            if (Splash_Screen.configList.get(0).galleryStatus.equals("on"))
                binding.localGallery.setVisibility(View.VISIBLE);
            else if (Splash_Screen.configList.get(0).galleryStatus.equals("off"))
                binding.localGallery.setVisibility(View.INVISIBLE);

            // saxStatus chooses between the sax tile and the rvtube tile: "on" shows only sax,
            // "play" shows only rvtube, and "off" shows neither. Other values leave both as laid
            // out.
            if (Splash_Screen.configList.get(0).saxStatus.equals("on")) {
                binding.loaclSax.setVisibility(View.VISIBLE);
                binding.rvtube.setVisibility(View.INVISIBLE);
            } else if (Splash_Screen.configList.get(0).saxStatus.equals("play")) {
                binding.loaclSax.setVisibility(View.INVISIBLE);
                binding.rvtube.setVisibility(View.VISIBLE);
            } else if (Splash_Screen.configList.get(0).saxStatus.equals("off")) {
                binding.loaclSax.setVisibility(View.INVISIBLE);
                binding.rvtube.setVisibility(View.INVISIBLE);
            }

            // Matched ignoring case, unlike the other status values. Only "on" sets customTabUrl,
            // so with "off", another value or no config the field stays null. GONE removes the
            // buttons from the layout entirely.
            if (Splash_Screen.configList.get(0).gameStatus.equalsIgnoreCase("on")) {

                qurekaButton1.setVisibility(View.VISIBLE);
                qurekaButton2.setVisibility(View.VISIBLE);

                gameButton1.setVisibility(View.VISIBLE);
                gameButton2.setVisibility(View.VISIBLE);
                gameButton3.setVisibility(View.VISIBLE);
                gameButton4.setVisibility(View.VISIBLE);
                gameButton5.setVisibility(View.VISIBLE);
                gameButton6.setVisibility(View.VISIBLE);
                gameButton7.setVisibility(View.VISIBLE);
                gameButton8.setVisibility(View.VISIBLE);
                gameButton9.setVisibility(View.VISIBLE);
                gameButton10.setVisibility(View.VISIBLE);
                gameButton11.setVisibility(View.VISIBLE);
                gameButton12.setVisibility(View.VISIBLE);

                customTabUrl = Splash_Screen.configList.get(0).gameUrl;

            } else if (Splash_Screen.configList.get(0).gameStatus.equalsIgnoreCase("off")) {

                qurekaButton1.setVisibility(View.GONE);
                qurekaButton2.setVisibility(View.GONE);

                gameButton1.setVisibility(View.GONE);
                gameButton2.setVisibility(View.GONE);
                gameButton3.setVisibility(View.GONE);
                gameButton4.setVisibility(View.GONE);
                gameButton5.setVisibility(View.GONE);
                gameButton6.setVisibility(View.GONE);
                gameButton7.setVisibility(View.GONE);
                gameButton8.setVisibility(View.GONE);
                gameButton9.setVisibility(View.GONE);
                gameButton10.setVisibility(View.GONE);
                gameButton11.setVisibility(View.GONE);
                gameButton12.setVisibility(View.GONE);
            }
        }


        // All fourteen buttons open the same customTabUrl. They get listeners whatever their
        // visibility.
        qurekaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        qurekaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });

        gameButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainActivity.openCustomTab(MainActivity.this);
            }
        });


    }

    /**
     * Read by openCustomTab at click time, so it holds whatever onCreate took from the config.
     */
    public String customTabUrl;

    /**
     * Builds Custom Tabs extras by hand on a plain VIEW intent, then copies them into a
     * CustomTabsIntent built with defaults. That intent, the URL and a fallback handler are then
     * passed to CustomTabOpener.
     */
    public static void openCustomTab(MainActivity mainActivity) {

        // make custom tabs intent

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The session extra is added even with a null binder, because its presence is what marks
        // an intent as a Custom Tabs request.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                mainActivity.getResources().getColor(R.color.colorPrimary));

        // show share button in menu
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);

        // instant app
        Intent actionIntent = new Intent(Intent.ACTION_VIEW);

        Bundle extras1 = new Bundle();
        extras1.putBinder("android.support.customtabs.extra.SESSION", null);
        actionIntent.putExtras(extras1);

        actionIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bitmap actionButtonBitmap = BitmapFactory.decodeResource(
                mainActivity.getResources(),
                R.drawable.ic_about);

        // With request code 100 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent
        // and refresh its extras. FLAG_IMMUTABLE stops the browser that receives it from changing
        // it.
        PendingIntent pendingIntent = PendingIntent.getActivity(mainActivity, 100, actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // add action button

        Bundle bundle = new Bundle();
        // The bundle follows the Custom Tabs action button format: an id, an icon bitmap, a
        // description and the PendingIntent to fire.
        bundle.putInt("android.support.customtabs.customaction.ID",
                CustomTabsIntent.TOOLBAR_ACTION_BUTTON_ID);
        bundle.putParcelable("android.support.customtabs.customaction.ICON", actionButtonBitmap);
        bundle.putString("android.support.customtabs.customaction.DESCRIPTION", "Android");
        bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent);

        intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", bundle);

        // enable tinting
        intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", true);

        // show page title
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",
                CustomTabsIntent.SHOW_PAGE_TITLE);

        // enable instant app
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // build() yields a VIEW intent with defaults. putExtras(intent) then merges every extra of
        // the hand-built intent into it, and on a shared key the hand-built value wins.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.putExtras(intent);

        // open the URL in a custom tab, the handler takes over when that is not possible
        CustomTabOpener.openCustomTab(mainActivity, customTabsIntent, Uri.parse(mainActivity.customTabUrl), new MainActivityViewHandler(mainActivity));

    }

    /**
     * Receives the codes that checkPermissionsAndOpen sent. Code 0 from onCreate, and any other
     * code, matches no branch. A denial, or an empty result when the request is interrupted, opens
     * nothing and shows no message.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Only the first requested permission is checked, and the matching screen opens only
            // on a grant.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagramActivity();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsappActivity();
            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebookActivity();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitterActivity();
            }
        }
    }


    /**
     * Only refreshes the field. The clipboard listener added in onCreate is not re-registered
     * here.
     */
    public void onResume() {
        super.onResume();
        this.activityContext = this;

        clipboardManager = (ClipboardManager) activityContext.getSystemService(CLIPBOARD_SERVICE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clipboard outlives this screen, so its listener is removed with it.
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipChangeListener);
        }
    }


    /**
     * Both are set to the same code just before an interstitial may be shown: 1 Instagram, 2
     * WhatsApp, 3 Facebook, 4 Twitter, 5 home.
     */
    public int currentAdType, pendingAdType;


    /**
     * Starts FacebookActivity with sharedText, possibly empty, as the CopyIntent extra, unless a
     * ready interstitial is shown instead. Without a config no ad type is recorded.
     */
    public void openFacebookActivity() {


        if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {
            Intent intent = new Intent(activityContext, FacebookActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
            return;
        }

        // Recorded before the ad check. When an ad is shown, this method starts no screen itself.
        this.currentAdType = 3;
        this.pendingAdType = 3;
        // The values "off" and unknown take the same direct path as an ad that is not ready, so
        // every non-ad path passes the same extra.
        if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
            if (admobInterstitial != null && admobInterstitial.isLoaded())
                admobInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, FacebookActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {

            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
                facebookInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, FacebookActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }

        } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {

            Intent intent = new Intent(activityContext, FacebookActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        } else {

            Intent intent = new Intent(activityContext, FacebookActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        }
    }


    /**
     * Follows the same pattern as openFacebookActivity with ad type 1, passing sharedText as
     * CopyIntent to InstagramActivity.
     */
    public void openInstagramActivity() {


        if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {

            Intent intent = new Intent(activityContext, InstagramActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
            return;
        }


        this.currentAdType = 1;

        this.pendingAdType = 1;
        if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
            if (admobInterstitial != null && admobInterstitial.isLoaded())
                admobInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, InstagramActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {

            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
                facebookInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, InstagramActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }

        } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {

            Intent intent = new Intent(activityContext, InstagramActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        } else {

            Intent intent = new Intent(activityContext, InstagramActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        }
    }


    /**
     * Follows the same pattern with ad type 4, passing sharedText as CopyIntent to
     * TwitterActivity.
     */
    public void openTwitterActivity() {


        if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {
            Intent intent = new Intent(activityContext, TwitterActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
            return;
        }


        this.currentAdType = 4;

        this.pendingAdType = 4;
        if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
            if (admobInterstitial != null && admobInterstitial.isLoaded())
                admobInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, TwitterActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {

            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
                facebookInterstitial.show();
            else {

                Intent intent = new Intent(activityContext, TwitterActivity.class);
                intent.putExtra("CopyIntent", this.sharedText);
                startActivity(intent);
            }

        } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {

            Intent intent = new Intent(activityContext, TwitterActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        } else {

            Intent intent = new Intent(activityContext, TwitterActivity.class);
            intent.putExtra("CopyIntent", this.sharedText);
            startActivity(intent);
        }
    }

    /**
     * Follows the same pattern with ad type 2, but starts WhatsappActivity with no CopyIntent
     * extra.
     */
    public void openWhatsappActivity() {

        if (Splash_Screen.configList == null || Splash_Screen.configList.size() <= 0) {
            startActivity(new Intent(activityContext, WhatsappActivity.class));
            return;
        }

        this.currentAdType = 2;

        this.pendingAdType = 2;
        if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
            if (admobInterstitial.isLoaded())
                admobInterstitial.show();
            else {

                startActivity(new Intent(activityContext, WhatsappActivity.class));
            }
        } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {

            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded())
                facebookInterstitial.show();
            else {

                startActivity(new Intent(activityContext, WhatsappActivity.class));
            }

        } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {

            startActivity(new Intent(activityContext, WhatsappActivity.class));
        } else {

            startActivity(new Intent(activityContext, WhatsappActivity.class));
        }
    }


    /**
     * Routes by the first matching host substring, checked in the order instagram, facebook,
     * twitter. A link with none of them does nothing. Any text containing the substring counts, so
     * "see facebook.com/x" takes the Facebook path. A null link throws at the first contains, and
     * the exception is caught and logged.
     */
    public final void handleSharedText(String link) {

        try {

            if (link.contains("instagram.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(101);
                } else {
                    openInstagramActivity();
                }

            } else if (link.contains("facebook.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(103);
                } else {
                    openFacebookActivity();
                }

            } else if (link.contains("twitter.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(104);
                } else {
                    openTwitterActivity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts only for links that contain one of four hosts, tiktok.com among them. Tapping the
     * notification reopens MainActivity with CLEAR_TOP and the link under "Notification", which
     * the extras loop in onCreate passes to handleSharedText.
     */
    public void showSharedLinkNotification(String link) {

        if (link.contains("instagram.com") || link.contains("facebook.com") || link.contains("tiktok.com") || link.contains("twitter.com")) {

            Intent notificationIntent = new Intent(activityContext, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("Notification", link);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and FLAG_IMMUTABLE keeps
            // its extras fixed after creation.
            PendingIntent contentIntent = PendingIntent.getActivity(activityContext, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            NotificationManager notificationManager =
                    (NotificationManager) activityContext.getSystemService(NOTIFICATION_SERVICE);

            // Channels exist from Android O on. The channel id and name are both the app name
            // string, which the builder and setChannelId also use. Creating a channel that already
            // exists leaves its importance unchanged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.enableLights(true);

                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(activityContext, getResources().getString(R.string.app_name));

            // auto cancel
            builder.setAutoCancel(true);

            builder.setSmallIcon(R.mipmap.icon128);

            builder.setColor(getResources().getColor(R.color.black));
            Bitmap bm = BitmapFactory.decodeResource(activityContext.getResources(), R.mipmap.icon128);
            // before O_MR1 the large icon is scaled down to the compat limits
            if (bm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {

                Resources resources = activityContext.getResources();
                int maxIconWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                int maxIconHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                if (bm.getWidth() > maxIconWidth || bm.getHeight() > maxIconHeight) {
                    // Example: a 512x512 icon with limits of 256 pixels gives a ratio of min(0.5,
                    // 0.5) = 0.5 and a 256x256 result. Math.max(1, ...) guards against a zero
                    // dimension, and ceil keeps at least one pixel.
                    double ratio = Math.min(((double) maxIconWidth) / ((double) Math.max(1, bm.getWidth())),
                            ((double) maxIconHeight) / ((double) Math.max(1, bm.getHeight())));
                    bm = Bitmap.createScaledBitmap(bm, (int) Math.ceil(((double) bm.getWidth()) * ratio),
                            (int) Math.ceil(((double) bm.getHeight()) * ratio), true);
                }

            }
            builder.setLargeIcon(bm);


            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("Copied text");
            builder.setContentText(link);
            builder.setChannelId(getResources().getString(R.string.app_name));
            builder.setContentIntent(contentIntent);
            // high priority
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            Notification notification = builder.build();

            // DEFAULT_ALL turns on the default sound, vibration and lights. FLAG_SHOW_LIGHTS is
            // OR-ed in so the flags the builder already set are kept.
            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags = (notification.flags | Notification.FLAG_SHOW_LIGHTS);

            // The id is fixed at 1, so each new link replaces the previous notification rather
            // than adding another.
            notificationManager.notify(1, notification);
        }

    }

    /**
     * When both storage permissions are granted, it opens the screen for the code and returns
     * true. Otherwise it requests only the missing permissions under the same code and returns
     * false, leaving onRequestPermissionsResult to open the screen. Example: with read granted and
     * write missing, code 101 requests only WRITE_EXTERNAL_STORAGE.
     */
    public final boolean checkPermissionsAndOpen(int code) {

        int permissionCode;

        ArrayList<String> permissionCheck = new ArrayList<>();

        for (String permission : this.storagePermissions) {
            permissionCode = ContextCompat.checkSelfPermission(this.activityContext, permission);
            // A permission that is not granted yet is added to the request list.
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                permissionCheck.add(permission);
            }
        }

        if (!permissionCheck.isEmpty()) {
            ActivityCompat.requestPermissions(this.activityContext, permissionCheck.toArray(new String[permissionCheck.size()]), code);
            return false;
        }

        // Codes outside 101 to 104, such as 0 from onCreate, open nothing but still return true.
        if (code == 101) {
            openInstagramActivity();

        } else if (code == 102) {
            openWhatsappActivity();
        } else if (code == 103) {
            openFacebookActivity();
        } else if (code == 104) {
            openTwitterActivity();

        }

        return true;
    }


    /**
     * Builds a request and loads it into admobInterstitial, which must already exist with its unit
     * id and listener. onCreate calls it right after that setup.
     */
    public final void loadAdmobAdRequest() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        this.admobInterstitial.loadAd(adRequest);
    }


    public static void showUpdateDialog(MainActivity mainActivity) {
        // The dialog is full screen with no title bar. FLAG_FULLSCREEN hides the status bar,
        // and the layout is sized to the full display.
        final Dialog dialog = new Dialog(mainActivity, 16973840);
        // The display metrics are read before setLayout, so the window takes the display's
        // reported width and height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.update_dialog);
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        // MainKeyListener handles key presses while the dialog is up. The listeners on updatenow
        // and nothanks each receive both the activity and the dialog.
        dialog.setOnKeyListener(new MainKeyListener(mainActivity));
        ((Button) dialog.findViewById(R.id.updatenow)).setOnClickListener(new RateAppClickListener(mainActivity, dialog));
        ((ImageView) dialog.findViewById(R.id.nothanks)).setOnClickListener(new DismissDialogClickListener(mainActivity, dialog));
        dialog.show();
    }


}
