/*
 * Lets the user paste or receive a link that contains facebook.com, checks it, and fetches the
 * page with Jsoup on a background task. The URL in the page's og:video meta tag is then passed to
 * AppUtils.startDownload. onCreate sets up the buttons, a one-tab pager that shows a
 * DownloadsFragment over the Facebook download folder, and the banner and interstitial ads.
 * onResume refills the input from the CopyIntent extra or the clipboard, and shows a how-to bottom
 * sheet once, guarded by a preference flag. When an interstitial is loaded, pressing back shows
 * the ad instead of closing the screen.
 */
package com.brametor.freevideodownloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.brametor.freevideodownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import app.databinding.FacebookBinding;
import app.fragment.DownloadsFragment;
import app.listener.FacebookBackCallback;
import app.listener.FacebookAdCallback;
import app.listener.FacebookBackClickListener;
import app.listener.FacebookBottomSheetClickListener;
import app.listener.FacebookInterstitialListener;
import app.network.ApiRequester;
import app.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Screen that takes a Facebook link, pasted or passed in, fetches the page and downloads the video
 * its og:video meta tag points to. It also shows banner and interstitial ads picked by the first
 * entry of Splash_Screen.configList.
 */
public class FacebookActivity extends AppCompatActivity {

    public BottomSheetDialog dialog;
    public ImageView closeButton;
    public SharedPreferences prefs;
    /**
     * Holds the og:video content from the last fetch; it is reset to an empty string once the
     * download has been started.
     */
    public String videoUrl;
    /**
     * Always refers to this activity. It is set again in onCreate and onResume and serves as the
     * context for the AppUtils calls.
     */
    public FacebookActivity hostActivity;
    public ClipboardManager clipboardManager;

    public com.google.android.gms.ads.AdView admobBannerView;
    public RelativeLayout bannerContainer;
    /**
     * Created only when the config's interstitialType is "admob"; loadInterstitial and
     * onBackPressed both use it.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public FacebookBinding binding;
    /**
     * Facebook Audience Network interstitial; it stays null unless interstitialType is "fb".
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {

        // back decides whether the screen closes; showing an interstitial sets it to false, so the
        // activity stays open for now.
        boolean back = true;

        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {

                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                    back = false;
                } else {
                    back = true;
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    back = false;
                } else {
                    back = true;
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
                // Any interstitialType other than these three also leaves back true, so the screen
                // closes.
                back = true;
            }
            if (back) {
                finish();
            }
        } else {

            // With no config loaded, no ads exist and back always closes the screen.
            finish();

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        hostActivity = this;


        // Called only for its side effect; the returned instance is not kept.
        ApiRequester.getInstance(this);
        AppUtils.initialize();
        // Preferences file named after the package; onResume reads and clears its first-run flag
        // here.
        prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        ViewPager viewPager = binding.viewPager;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT makes only the visible fragment reach the resumed
        // state. The adapter holds a single Facebook page.
        FacebookPagerAdapter pagerAdapter = new FacebookPagerAdapter(
                this.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // AppUtils.initialize runs first, so rootFolderPath is set before the Facebook subfolder
        // path is built from it.
        pagerAdapter.fragments.add(DownloadsFragment.newInstance(AppUtils.rootFolderPath + "Facebook/"));
        pagerAdapter.titles.add("Facebook");

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Each tab gets a view inflated from custom_tab with no parent; no text is set on it here.
        for (int i = 0; i < binding.tabs.getTabCount(); ++i) {
            TextView tabView = (TextView) ((LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_tab, null);
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabView);

        }


        clipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.backButton.setOnClickListener(new FacebookBackClickListener(this));
        binding.howToInfoButton.setOnClickListener(new FacebookBottomSheetClickListener(this));
        // The view bound as loginButton starts the download check in onDownloadClicked.
        binding.loginButton.setOnClickListener(this::onDownloadClicked);
        binding.pasteButton.setOnClickListener(view ->
        {
            pasteClipboardUrl();
        });
        binding.openFacebookButton.setOnClickListener(view ->
        {
            // Opens the installed app with this package name through AppUtils.
            AppUtils.openApp(hostActivity, "com.facebook.katana");
        });

        // Ads are set up only under the same guard that onBackPressed uses; without config, none
        // are created.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {

            if (Splash_Screen.configList.get(0).bannerType.equals("admob")) {

                MobileAds.initialize(this, new FacebookAdCallback(this));
                bannerContainer = findViewById(R.id.admobbanner_container);
                admobBannerView = new com.google.android.gms.ads.AdView(this);
                admobBannerView.setAdUnitId(Splash_Screen.configList.get(0).admobBannerId);
                bannerContainer.addView(admobBannerView);

                AdRequest.Builder builder = new AdRequest.Builder();


                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

                AdRequest request = builder.build();

                // Adaptive banner width in dp, taken from the current display
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Example: a width of 1080 px at density 2.75 gives 392 dp after the int cast
                // truncates 392.7.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

                admobBannerView.setAdSize(adSize);

                admobBannerView.loadAd(request);

            } else if (Splash_Screen.configList.get(0).bannerType.equals("fb")) {

                // If creating or loading the Facebook banner fails, the exception is swallowed and
                // the container stays empty.
                try {


                    RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

                    AdView adView = new AdView(this, Splash_Screen.configList.get(0).fbBannerId, AdSize.BANNER_HEIGHT_50);
                    adViewContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception e) {
                }

            }
            // The interstitial network is read separately from bannerType, so the banner and the
            // interstitial can come from different networks.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {


                    admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitial.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    admobInterstitial.setAdListener(new FacebookBackCallback(this));
                    // The listener is attached before the first load, so it receives that load's
                    // events.
                    loadInterstitial();
                } catch (Exception e) {
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    interstitialAd = new InterstitialAd(this, Splash_Screen.configList.get(0).fbInterstitialId);
                    interstitialAd.setAdListener(new FacebookInterstitialListener(this));

                    interstitialAd.loadAd();
                } catch (Exception e) {

                }
            }
        }
    }


    /**
     * Static entry point that reloads the AdMob interstitial of the given activity; it requires
     * admobInterstitial to have been created in onCreate.
     */
    public static void reloadInterstitial(FacebookActivity activity) {
        activity.loadInterstitial();
    }

    /**
     * Builds a new AdRequest on every call and loads it into admobInterstitial.
     */
    public final void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();


        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        AdRequest request = builder.build();
        admobInterstitial.loadAd(request);
    }


    @Override
    public void onResume() {
        super.onResume();
        hostActivity = this;
        // The clipboard service is fetched again on each resume, because pasteClipboardUrl, called
        // next, reads clipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        pasteClipboardUrl();
        // The flag defaults to true, so the bottom sheet appears on the first resume and is
        // switched off straight after.
        boolean b = prefs.getBoolean("teri", true);
        if (b) {
            dialog = new BottomSheetDialog(this, R.style.SheetDialog);

            final View view = getLayoutInflater().inflate(R.layout.fb_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.show();

            closeButton = view.findViewById(R.id.tv_cancel);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            SharedPreferences.Editor edit = prefs.edit();
            // commit writes synchronously, so the flag is stored before onResume returns and later
            // resumes skip the sheet.
            edit.putBoolean("teri", false).commit();


        }
    }


    /**
     * Clears the input, then fills it from the CopyIntent extra when that is non-empty, or
     * otherwise from the first clipboard item. Text is used only if it contains facebook.com. Any
     * exception is printed and leaves the field empty.
     */
    public final void pasteClipboardUrl() {
        try {
            binding.inputText.setText("");
            String copiedText = getIntent().getStringExtra("CopyIntent");
            // An empty extra means no link was passed in, so the clipboard is used instead.
            if (copiedText.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    if (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("facebook.com")) {
                            binding.inputText.setText(item.getText().toString());
                        }
                    } else {
                        // Clips that are not plain text are still read through getText and checked
                        // the same way.
                        String clip = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                        if (clip.contains("facebook.com")) {
                            binding.inputText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        }
                    }
                }
            } else {
                if (copiedText.contains("facebook.com")) {
                    binding.inputText.setText(copiedText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The last path segment of the link becomes the file name, with ".mp4" added unless it ends in
     * it already: /v/abc and /v/abc.mp4 both give "abc.mp4". An unparsable URL falls back to the
     * current millisecond time.
     */
    public String fileNameFromUrl(String url) {
        try {


            URL resource = new URL(url);

            File f = new File(resource.getPath());
            return f.getName().endsWith(".mp4") ? f.getName() : f.getName() + ".mp4";
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * The checks run in order: non-empty, then Patterns.WEB_URL, then a host containing
     * facebook.com. Only after all three does it show progress and start FetchPageTask.
     */
    public void onDownloadClicked(View view) {
        String inputUrl = binding.inputText.getText().toString();

        if (inputUrl.equals("")) {
            AppUtils.showMessage(hostActivity, "Enter Url");
        } else if (!Patterns.WEB_URL.matcher(inputUrl).matches()) {
            AppUtils.showMessage(hostActivity, "Enter Valid Url");
        } else {
            try {
                AppUtils.initialize();
                // new URL needs a scheme, so text such as facebook.com/x passes WEB_URL but throws
                // here. The exception is only printed and no message is shown.
                URL aURL = new URL(binding.inputText.getText().toString());
                String host = aURL.getHost();
                Log.e("initViews: ", host);
                if (host.contains("facebook.com")) {
                    AppUtils.showProgressDialog(hostActivity);
                    // The String[] is passed straight through as the varargs array, which is why
                    // doInBackground can cast objects to String[].
                    new FetchPageTask().execute(new String[]{binding.inputText.getText().toString()});
                } else {
                    AppUtils.showMessage(hostActivity, "Enter Valid Url");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }


    }

    /**
     * Loads the page with Jsoup off the main thread. On an IOException, document stays null and
     * onPostExecute handles it through the NullPointerException catch, which tells the user.
     */
    public class FetchPageTask extends AsyncTask {
        public Document document;

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                document = Jsoup.connect(((String[]) objects)[0]).get();

            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return document;
        }

        @Override
        public void onPostExecute(Object o) {
            Document result = (Document) o;
            // The progress dialog is hidden first, whatever the fetch result.
            AppUtils.hideProgressDialog();

            // The screen relaunches itself with its own intent and no transition animation. finish
            // only schedules the close, so the rest of this method still runs on this instance.
            FacebookActivity.this.overridePendingTransition(0, 0);

            startActivity(getIntent());
            FacebookActivity.this.overridePendingTransition(0, 0);
            finish();

            Snackbar.make(FacebookActivity.this.getWindow().getDecorView().getRootView(), "Swipe to refresh", Snackbar.LENGTH_LONG).show();
            try {
                final Elements sharedData = result.select("meta[property=\"og:video\"]");
                // The last og:video tag is used. With no such tag, last() gives null and the catch
                // below tells the user that no video was found.
                final Element graph = sharedData.last();
                videoUrl = graph.attr("content");
                Log.e("onPostExecute: ", videoUrl);
                // An empty content attribute skips the download without any message.
                if (!videoUrl.equals("")) {
                    try {

                        // The file name comes from the video URL's last path segment, and the
                        // target folder is /StatusSaver/Facebook/. The input is cleared only if
                        // startDownload does not throw.
                        AppUtils.startDownload(videoUrl, "/StatusSaver/Facebook/", FacebookActivity.this.hostActivity, fileNameFromUrl(videoUrl));
                        videoUrl = "";

                        binding.inputText.setText("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (NullPointerException e) {

                e.printStackTrace();
                AppUtils.showMessage(FacebookActivity.this.hostActivity, "No video found to download");
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * fragments and titles are parallel lists filled in onCreate. A position indexes both, so they
     * must be kept the same length.
     */
    public class FacebookPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FacebookPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }

}
