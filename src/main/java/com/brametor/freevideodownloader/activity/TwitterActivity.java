/*
 * Screen where the user pastes a Twitter link and gets its video downloaded. onCreate builds one
 * pager tab listing the Twitter download folder and wires the buttons. It also reads the first
 * entry of Splash_Screen.configList to set up a banner and an interstitial from either admob or
 * Facebook. onResume refills the input from the "CopyIntent" extra or the clipboard.
 * onDownloadClicked validates the link and starts FetchPageTask, which fetches the page with Jsoup
 * in the background and passes the og:video url to AppUtils.startDownload, with a progress dialog
 * covering the fetch.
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

import com.brametor.freevideodownloader.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import app.databinding.TwitterTabsBinding;
import app.fragment.DownloadsFragment;
import app.listener.TwitterAdListener;
import app.listener.TwitterBackClickListener;
import app.listener.TwitterDialogOpener;
import app.listener.TwitterExitCallback;
import app.listener.TwitterInterstitialListener;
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

/**
 * Screen that takes a Twitter link, pasted or passed in, fetches the page and downloads the video
 * its og:video meta tag points to into /StatusSaver/Twitter/, with a tab listing those downloads.
 * Banner and interstitial ads follow the first entry of Splash_Screen.configList, as on the
 * Facebook screen.
 */
public class TwitterActivity extends AppCompatActivity {

    public BottomSheetDialog bottomSheetDialog;
    public ImageView closeButton;
    public SharedPreferences prefs;
    /**
     * Holds the og:video url found by the last fetch; it is reset to "" once the download is
     * queued.
     */
    public String videoUrl;
    /**
     * Points at this instance; lambdas and FetchPageTask pass it as the Context for toasts, the
     * progress dialog and downloads.
     */
    public TwitterActivity hostActivity;
    public ClipboardManager clipboardManager;

    public com.google.android.gms.ads.AdView admobBannerView;
    public RelativeLayout bannerContainer;
    /**
     * Null unless interstitialType is "admob"; loadInterstitial uses it without a check.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public TwitterTabsBinding binding;
    /**
     * Null unless interstitialType is "fb".
     */
    public InterstitialAd facebookInterstitialAd;

    @Override
    public void onBackPressed() {
        // Stays true when the list is empty, when the type names neither network, or when the ad
        // has not loaded, so back then closes the screen at once.
        boolean back = true;
        // A loaded interstitial is shown in place of closing; its listener closes the screen.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {
            // Only the network named by the config is checked; the other interstitial field stays
            // null.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                    back = false;
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                    back = false;
                }
            }
        }
        if (back) {
            // finish ends the screen directly instead of going through the default back handling.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        hostActivity = this;

        // Creates /StatusSaver/ before the downloads tab lists its Twitter subfolder.
        AppUtils.initialize();
        // Private preferences named after the package, holding the twitter_help flag that onResume
        // reads.
        prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        ViewPager viewPager = binding.viewpager;
        // Only the visible page is resumed; with a single page, that is always the Twitter list.
        TwitterPagerAdapter pagerAdapter = new TwitterPagerAdapter(this.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // This lists rootFolderPath + "Twitter/", which is the same folder FetchPageTask downloads
        // into through "/StatusSaver/Twitter/" under Downloads.
        pagerAdapter.fragments.add(DownloadsFragment.newInstance(AppUtils.rootFolderPath + "Twitter/"));
        // Added in step with the fragment, so index 0 of both lists describes the same page.
        pagerAdapter.titles.add("Twitter");

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        // The tabs are created from the adapter's pages here, so the loop below finds them only
        // after this call.
        binding.tabs.setupWithViewPager(binding.viewpager);
        for (int i = 0; i < binding.tabs.getTabCount(); ++i) {
            TextView tabView =
                    (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabView);
        }

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.imBack.setOnClickListener(new TwitterBackClickListener(this));
        binding.howtoinfo.setOnClickListener(new TwitterDialogOpener(this));
        binding.loginBtn1.setOnClickListener(this::onDownloadClicked);
        // The paste label runs the same fill that onResume runs, clearing the input first.
        binding.tvPaste.setOnClickListener(view -> pasteClipboardUrl());
        binding.LLOpenTwitter.setOnClickListener(view -> AppUtils.openApp(hostActivity, "com.twitter.android"));

        // The banner and the interstitial are chosen independently, each from its own type field.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {
            if (Splash_Screen.configList.get(0).bannerType.equals("admob")) {
                // MobileAds is initialized with TwitterAdListener as its completion listener
                // before the banner request goes out.
                MobileAds.initialize(this, new TwitterAdListener(this));
                bannerContainer = findViewById(R.id.admobbanner_container);
                admobBannerView = new com.google.android.gms.ads.AdView(this);
                admobBannerView.setAdUnitId(Splash_Screen.configList.get(0).admobBannerId);
                bannerContainer.addView(admobBannerView);

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest request = builder.build();

                // Adaptive banner width in dp, taken from the current display.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Width in dp is pixels divided by density, e.g. 1080 px at density 3.0 gives 360
                // dp; the adaptive size keeps that width and picks a height for the current
                // orientation.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
                admobBannerView.setAdSize(adSize);
                admobBannerView.loadAd(request);
            } else if (Splash_Screen.configList.get(0).bannerType.equals("fb")) {
                try {
                    RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
                    // A Facebook banner 50 dp high; an exception while creating or loading it is
                    // caught and leaves the container empty.
                    AdView adView = new AdView(this, Splash_Screen.configList.get(0).fbBannerId, AdSize.BANNER_HEIGHT_50);
                    adViewContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception e) {
                }
            }
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {
                    admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitial.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    // TwitterExitCallback receives this interstitial's events; reloadInterstitial
                    // lets such listeners request the next ad.
                    admobInterstitial.setAdListener(new TwitterExitCallback(this));
                    loadInterstitial();
                } catch (Exception e) {
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    facebookInterstitialAd = new InterstitialAd(this, Splash_Screen.configList.get(0).fbInterstitialId);
                    // TwitterInterstitialListener receives the Facebook interstitial's events.
                    facebookInterstitialAd.setAdListener(new TwitterInterstitialListener(this));
                    facebookInterstitialAd.loadAd();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Lets the ad listeners request another interstitial, for example after one is closed.
     */
    public static void reloadInterstitial(TwitterActivity activity) {
        activity.loadInterstitial();
    }

    /**
     * Call only after admobInterstitial is set up ("admob" interstitialType).
     */
    public final void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        // Loading runs asynchronously; onBackPressed checks isLoaded before showing the ad.
        admobInterstitial.loadAd(builder.build());
    }

    @Override
    public void onResume() {
        super.onResume();
        hostActivity = this;
        // This runs on every return to the screen, so the input is cleared and refilled each time,
        // replacing anything the user typed.
        pasteClipboardUrl();
        // The help sheet opens by itself once per install.
        if (prefs.getBoolean("twitter_help", true)) {
            new TwitterDialogOpener(this).onClick(binding.howtoinfo);
            // commit writes synchronously; its boolean result is not read.
            prefs.edit().putBoolean("twitter_help", false).commit();
        }
    }

    /**
     * Fills the input from the "CopyIntent" extra, or from the clipboard when the extra is empty;
     * only text holding "twitter.com" is used.
     */
    public final void pasteClipboardUrl() {
        try {
            // The field is cleared first, so a clip without "twitter.com" leaves it empty instead
            // of keeping old text.
            binding.etText.setText("");
            // The extra is read on every call, so a link passed at launch is pasted again after
            // each resume, even after a download has cleared the field.
            String copiedText = getIntent().getStringExtra("CopyIntent");
            if (copiedText == null || copiedText.equals("")) {
                if (clipboardManager.hasPrimaryClip()) {
                    // Only the first item of the clip is checked.
                    ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                    if (item.getText() != null && item.getText().toString().contains("twitter.com")) {
                        binding.etText.setText(item.getText().toString());
                    }
                }
            } else if (copiedText.contains("twitter.com")) {
                binding.etText.setText(copiedText);
            }
        } catch (Exception e) {
            // Any failure, such as clipboard access throwing, is only printed; the field stays
            // empty.
            e.printStackTrace();
        }
    }

    /**
     * The last path segment of the link becomes the file name, with ".mp4" added unless it ends in
     * it already; an unparsable URL falls back to the current millisecond time.
     */
    public String fileNameFromUrl(String url) {
        try {
            String name = new File(new URL(url).getPath()).getName();
            return name.endsWith(".mp4") ? name : name + ".mp4";
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * Input must not be empty, must match Patterns.WEB_URL and its host must contain
     * "twitter.com"; only then is the page fetched in the background.
     */
    public void onDownloadClicked(View view) {
        String inputUrl = binding.etText.getText().toString();
        // The text is used as typed, without trimming, so leading or trailing spaces fail the
        // pattern check.
        if (inputUrl.equals("")) {
            AppUtils.showMessage(hostActivity, "Enter Url");
        } else if (!Patterns.WEB_URL.matcher(inputUrl).matches()) {
            AppUtils.showMessage(hostActivity, "Enter Valid Url");
        } else {
            try {
                AppUtils.initialize();
                // new URL needs a scheme, so "twitter.com/x" passes the pattern check but throws
                // here and ends in the catch's toast.
                String host = new URL(inputUrl).getHost();
                // contains also accepts hosts such as mobile.twitter.com.
                if (host.contains("twitter.com")) {
                    // onPostExecute hides the dialog whether or not the fetch worked.
                    AppUtils.showProgressDialog(hostActivity);
                    // A new task is made for each click, because an AsyncTask instance can run
                    // only once.
                    new FetchPageTask().execute(inputUrl);
                } else {
                    AppUtils.showMessage(hostActivity, "Enter Valid Url");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.showMessage(hostActivity, "Enter Valid Url");
            }
        }
    }

    /**
     * Loads the page with Jsoup off the main thread and downloads the last og:video it names.
     */
    public class FetchPageTask extends AsyncTask<String, Void, Document> {

        @Override
        public Document doInBackground(String... urls) {
            try {
                // Does a GET and parses the HTML; only the first argument is used.
                return Jsoup.connect(urls[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
                // null marks a failed fetch; onPostExecute turns it into the no-video toast.
                return null;
            }
        }

        @Override
        public void onPostExecute(Document result) {
            AppUtils.hideProgressDialog();
            // last picks the final og:video tag when the page has several; when there is none,
            // graph is null.
            Element graph = result == null ? null : result.select("meta[property=\"og:video\"]").last();
            // attr returns "" for a missing content attribute, which also leads to the no-video
            // branch.
            videoUrl = graph == null ? "" : graph.attr("content");
            Log.e("onPostExecute: ", videoUrl);
            if (!videoUrl.equals("")) {
                try {
                    // The file name comes from the video url, not from the pasted link.
                    AppUtils.startDownload(videoUrl, "/StatusSaver/Twitter/", hostActivity, fileNameFromUrl(videoUrl));
                    // These are cleared only after the download is queued; if startDownload
                    // throws, the url and the input text stay.
                    videoUrl = "";
                    binding.etText.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showMessage(hostActivity, "No video found to download");
            }
        }
    }

    /**
     * Pages and titles are kept in two parallel lists added in step.
     */
    public class TwitterPagerAdapter extends FragmentPagerAdapter {

        /**
         * getCount follows this list, so titles needs an entry for every fragment or getPageTitle
         * fails with an index error.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TwitterPagerAdapter(FragmentManager fm, int behavior) {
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
            // The stored instance is returned each time; no new fragment is created per call.
            return fragments.get(position);
        }
    }
}
