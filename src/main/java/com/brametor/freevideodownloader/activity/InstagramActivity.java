package com.brametor.freevideodownloader.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import d.x.t;

import io.reactivex.observers.DisposableObserver;

import app.listener.AsyncPrefs;
import app.listener.InstagramAdListener;
import app.listener.InstagramBackClickListener;
import app.listener.InstagramDialogOpener;
import app.listener.InstagramExitCallback;
import app.listener.InstagramInterstitialListener;
import app.listener.InstagramLoginToggle;
import app.listener.InstagramTypeToken;
import app.databinding.InstagramBinding;
import app.fragment.DownloadsFragment;
import app.model.AdConfig;
import app.model.EdgeItem;
import app.model.InstaItem;
import app.network.ApiRequester;
import app.util.AppUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that takes an Instagram post link, fetches its JSON and starts downloads of every image
 * or video it contains, with banner and interstitial ads chosen by the first entry of
 * Splash_Screen.configList.
 */
public class InstagramActivity extends AppCompatActivity {

    /**
     * Scratch holders for the media URL being handled in onNext; each is set, passed to
     * startDownload and then reset to an empty string.
     */
    public String videoUrl, imageUrl;
    /**
     * Private preferences named after the package; they hold the "lajmi" flag that limits the
     * how-to sheet to the first resume.
     */
    public SharedPreferences preferences;
    public Context context;
    /**
     * The how-to sheet built in onResume; closeButton is the view inside it that dismisses it.
     */
    public BottomSheetDialog bottomSheetDialog;
    public ImageView closeButton;
    /**
     * Created only when the first config's interstitialType is "fb"; otherwise it stays null,
     * which onBackPressed checks before use.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public RelativeLayout admobBannerContainer;

    /**
     * Data-binding view tree; every widget access except the two ad containers goes through it.
     */
    public InstagramBinding binding;


    /**
     * Fetched again on every resume and read by pasteUrlFromClipboard.
     */
    public ClipboardManager clipboardManager;
    /**
     * Shared instance from ApiRequester.getInstance; fetchInstagramJson sends no request while
     * this is null.
     */
    public ApiRequester requestManager;

    /**
     * Static entry point that loads another AdMob interstitial; admobInterstitialAd must already
     * have been created in onCreate.
     */
    public static void requestAdLoad(InstagramActivity activity) {
        activity.loadAdmobInterstitial();
    }

    /**
     * Created in onCreate only when interstitialType is "admob"; onBackPressed reads it only in
     * that same case.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    public com.google.android.gms.ads.AdView admobBannerView;

    /**
     * Builds a request that names a test device and loads it into the interstitial; the result
     * goes to the listener attached in onCreate.
     */
    public final void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        admobInterstitialAd.loadAd(adRequest);
    }

    /**
     * Self reference set again in onCreate and onResume, and passed as the Context and target for
     * helper calls.
     */
    public InstagramActivity activity;

    /**
     * Only request code 100 with RESULT_OK is handled: it syncs the login switch with the stored
     * "IsInstaLogin" flag. Any exception is logged and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                data.getStringExtra("key");
                if (AsyncPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false)) {
                    binding.loginSwitch.setChecked(true);
                } else {
                    binding.loginSwitch.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter backed by two parallel lists; fragments and titles must be added in pairs so
     * that index i matches in both, or getPageTitle can go out of range.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Back shows an interstitial only when the first config names a network and that network's ad
     * has loaded. Every other case finishes at once, including no configs, "off", an unknown type
     * or an ad that is not ready. When an ad is shown, the activity is not finished here.
     */
    @Override
    public void onBackPressed() {

        ArrayList<AdConfig> configs = Splash_Screen.configList;
        if (configs != null && configs.size() > 0) {
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {

                if (admobInterstitialAd.isLoaded()) {
                    admobInterstitialAd.show();
                } else {
                    finish();
                }

            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {

                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                } else {
                    finish();
                }

            } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
                finish();
            } else {

                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * The order matters: the binding must exist before the pager, tabs and listeners are set up,
     * and the ad objects are built last from the first config.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        activity = this;
        context = this;
        requestManager = ApiRequester.getInstance(this);

        AppUtils.initialize();
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        //Setting ViewPager for each Tabs
        ViewPager viewPager = binding.viewPager;
        setupViewPager(viewPager);

        TabLayout tabs = binding.tabs;
        tabs.setupWithViewPager(binding.viewPager);

        // Gives each tab a custom TextView from custom_tab; with the single Downloads page this
        // loop runs once.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            TextView tabView = (TextView) inflater.inflate(R.layout.custom_tab, null);
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabView);
        }

        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new InstagramBackClickListener(this));

        // Empty input and input that does not match Patterns.WEB_URL each get their own message.
        // Only a match reaches validateAndFetch, which also checks the host.
        binding.loginButton.setOnClickListener(v -> {

            String url = binding.inputText.getText().toString();

            if (url.equals("")) {
                AppUtils.showMessage(activity, "Enter Url");
            } else {
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    AppUtils.showMessage(activity, "Enter Valid Url");
                } else
                    validateAndFetch();
            }

        });

        binding.howToInfoButton.setOnClickListener(new InstagramDialogOpener(this));

        binding.pasteButton.setOnClickListener(v -> pasteUrlFromClipboard());

        binding.openInstagramButton.setOnClickListener(v -> AppUtils.openApp(activity, "com.instagram.android"));

        // On start the login switch reflects the stored flag; onActivityResult repeats the same
        // check after a login screen returns.
        if (AsyncPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false)) {
            binding.loginSwitch.setChecked(true);
        } else {
            binding.loginSwitch.setChecked(false);
        }

        binding.loginInstagramLayout.setOnClickListener(new InstagramLoginToggle(this));

        ArrayList<AdConfig> configs = Splash_Screen.configList;
        if (configs != null && configs.size() > 0) {
            if (Splash_Screen.configList.get(0).bannerType.equals("admob")) {
                MobileAds.initialize(this, new InstagramAdListener(this));

                admobBannerContainer = findViewById(R.id.admobbanner_container);
                admobBannerView = new com.google.android.gms.ads.AdView(this);
                admobBannerView.setAdUnitId(Splash_Screen.configList.get(0).admobBannerId);
                admobBannerContainer.addView(admobBannerView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Example: a screen 1080 pixels wide at density 3.0 gives adWidth 360 dp, the
                // width passed to the adaptive anchored banner size.
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                int adWidth = (int) (widthPixels / density);


                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

                admobBannerView.setAdSize(adSize);

                admobBannerView.loadAd(adRequest);
            } else if (Splash_Screen.configList.get(0).bannerType.equals("fb")) {
                // Errors while building the banner are swallowed, so the screen simply has no
                // banner.
                try {
                    RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                    AdView adView = new AdView(this, Splash_Screen.configList.get(0).fbBannerId, AdSize.BANNER_HEIGHT_50);
                    adContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception e) {
                }
            }

            // The interstitial network is chosen apart from the banner type. It is created and
            // loaded here so that it can be ready before back is pressed, and any failure leaves
            // it unset.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {
                    admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitialAd.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    admobInterstitialAd.setAdListener(new InstagramExitCallback(this));
                    this.loadAdmobInterstitial();
                } catch (Exception e) {

                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, Splash_Screen.configList.get(0).fbInterstitialId);
                    facebookInterstitialAd.setAdListener(new InstagramInterstitialListener(this));
                    facebookInterstitialAd.loadAd();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Receives the fetch result. onNext handles the JSON, and after it onComplete relaunches the
     * screen.
     */
    public DisposableObserver<JsonObject> responseObserver = new ResponseCallback() {
        @Override
        public void onComplete() {
            // Relaunches the same intent and finishes this instance, with zero-length transitions
            // on both sides so the swap is not animated; the new instance rebuilds the Downloads
            // tab.
            AppUtils.hideProgressDialog();
            // Restart this screen without animation
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
            finish();
            Snackbar.make(getWindow().getDecorView().getRootView(),
                    "Swipe to refresh",
                    Snackbar.LENGTH_LONG).show();
        }

        // On error the dialog is closed and a message is shown; onComplete does not follow, so the
        // screen is not relaunched.
        @Override
        public void onError(Throwable e) {
            AppUtils.hideProgressDialog();
            e.printStackTrace();
            AppUtils.showMessage(activity, "Could not fetch the post");
        }

        @Override
        public void onNext(JsonObject response) {
            AppUtils.hideProgressDialog();
            try {
                Log.e("onNext: ", response.toString());
                // The type from InstagramTypeToken tells Gson to map the raw JSON into an
                // InstaItem.
                Type type = new InstagramTypeToken(this).getType();
                InstaItem json = new Gson().fromJson(response.toString(), type);

                // A non-null edge_sidecar_to_children marks a post with several items; each edge
                // is downloaded on its own.
                if (json.graphql.shortcode_media.edge_sidecar_to_children != null) {
                    List<EdgeItem> edgesList = json.graphql.shortcode_media.edge_sidecar_to_children.edges;

                    for (int i = 0; i < edgesList.size(); i++) {
                        // Videos use video_url with getVideoFileName; images use the last display
                        // resource with getImageFileName.
                        if (edgesList.get(i).node.is_video) {

                            videoUrl = edgesList.get(i).node.video_url;

                            AppUtils.startDownload(videoUrl, "/StatusSaver/Insta/", activity, getVideoFileName(videoUrl));
                            binding.inputText.setText("");
                            videoUrl = "";
                        } else {
                            // Largest available image is the last display resource
                            imageUrl = edgesList.get(i).node.display_resources.get(edgesList.get(i).node.display_resources.size() - 1).src;

                            AppUtils.startDownload(imageUrl, "/StatusSaver/Insta/", activity, getImageFileName(imageUrl));
                            imageUrl = "";
                            binding.inputText.setText("");

                        }
                    }

                } else {
                    // when it is single image/video post
                    if (json.graphql.shortcode_media.is_video) {

                        videoUrl = json.graphql.shortcode_media.video_url;

                        AppUtils.startDownload(videoUrl, "/StatusSaver/Insta/", activity, getVideoFileName(videoUrl));
                        videoUrl = "";
                        binding.inputText.setText("");

                    } else {
                        // This follows the same last-element rule as the multi-item branch. An
                        // empty display_resources list throws and is caught below, so nothing is
                        // downloaded.
                        imageUrl = json.graphql.shortcode_media.display_resources.get(json.graphql.shortcode_media.display_resources.size() - 1).src;

                        AppUtils.startDownload(imageUrl, "/StatusSaver/Insta/", activity, getImageFileName(imageUrl));
                        imageUrl = "";
                        binding.inputText.setText("");

                    }
                }
            } catch (Exception e) {
                // Any parse or download error, such as a missing graphql field, is only logged;
                // the user sees no message.
                e.printStackTrace();
            }
        }
    };

    /**
     * The type of the response observer, as InstagramTypeToken takes it.
     */
    public abstract static class ResponseCallback extends DisposableObserver<JsonObject> {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the observer stops any later callbacks from reaching this activity once it is
        // gone.
        responseObserver.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        context = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Each resume fills the input again from the extra or the clipboard, and any text typed
        // before is cleared first.
        pasteUrlFromClipboard();

        // The how-to sheet is shown only once
        if (preferences.getBoolean("lajmi", true)) {
            bottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            View sheetView = getLayoutInflater().inflate(R.layout.insta_dialog, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.show();

            closeButton = sheetView.findViewById(R.id.tv_cancel);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            // commit writes at once, so the flag is saved before another resume could show the
            // sheet again.
            preferences.edit().putBoolean("lajmi", false).commit();
        }
    }

    public final void validateAndFetch() {
        String host;
        try {
            AppUtils.initialize();
            URL url = new URL(binding.inputText.getText().toString());
            host = url.getHost();
            Log.e("initViews: ", host);
            if (host.equals("www.instagram.com")) {
                fetchInstagramJson(binding.inputText.getText().toString());
            } else {
                AppUtils.showMessage(activity, "Enter Valid Url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the input, then prefers a non-empty "CopyIntent" extra over the clipboard. Either
     * source is copied into the input only if it contains "instagram.com"; exceptions are logged
     * and leave the input empty.
     */
    public final void pasteUrlFromClipboard() {
        try {
            binding.inputText.setText("");
            String url = getIntent().getStringExtra("CopyIntent");
            if (url.equals("")) {
                //Otherwise take the link from the clipboard
                if (clipboardManager.hasPrimaryClip()) {
                    // Both branches copy the first clip item's text when it contains
                    // instagram.com.
                    if (!(clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com")) {
                            binding.inputText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        }
                    } else {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("instagram.com")) {
                            binding.inputText.setText(item.getText().toString());
                        }
                    }

                }
            } else {
                if (url.contains("instagram.com")) {
                    binding.inputText.setText(url);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Strips the query, adds "?__a=1" and sends the request with a cookie built from the stored
     * login. The reply goes to responseObserver.
     */
    public final void fetchInstagramJson(String url) {
        URI uri = null;
        String urlWithoutQuery = "";
        try {
            uri = new URI(url);
            // Drop the query part of the link
            urlWithoutQuery = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(activity, "Enter Valid Url");
        }
        // If parsing failed above, urlWithoutQuery stays empty and the request URL is just
        // "?__a=1".
        String requestUrl = urlWithoutQuery + "?__a=1";

        try {
            AppUtils appUtils = new AppUtils(activity);
            // Without a network only a message is shown. With a network a progress dialog opens,
            // and the observer's onNext or onError closes it.
            if (appUtils.isNetworkAvailable()) {

                if (requestManager != null) {

                    AppUtils.showProgressDialog(activity);
                    // The cookie takes the form "ds_user_id=<id>; sessionid=<id>"; both values
                    // default to empty strings when no login is stored.
                    requestManager.fetchInstagram(responseObserver, requestUrl, "ds_user_id=" + AsyncPrefs.getInstance(activity).preferences.getString("user_id", "") + "; sessionid=" + AsyncPrefs.getInstance(activity).preferences.getString("session_id", ""));
                }

            } else {
                AppUtils.showMessage(activity, "No Internet Connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one Downloads page for the Insta folder under AppUtils.rootFolderPath. The fragment
     * and its title are added together so the adapter's two lists stay aligned.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.fragments.add(DownloadsFragment.newInstance(AppUtils.rootFolderPath + "Insta/"));
        pagerAdapter.titles.add("Downloads");
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
    }


    /**
     * Uses the last path segment of the URL, so the query is dropped: .../abc.jpg?x=1 gives
     * abc.jpg. A malformed URL falls back to the current time in milliseconds plus ".png".
     */
    public String getImageFileName(String urlString) {
        String name = null;
        try {
            URL url = new URL(urlString);
            File resource = new File(url.getPath());
            name = resource.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            name = System.currentTimeMillis() + ".png";
        }
        return name;

    }

    /**
     * Follows the same last-path-segment rule as getImageFileName, but falls back to the current
     * time in milliseconds plus ".mp4".
     */
    public String getVideoFileName(String urlString) {
        String name = null;
        try {
            URL url = new URL(urlString);
            File resource = new File(url.getPath());
            name = resource.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            name = System.currentTimeMillis() + ".mp4";
        }
        return name;

    }
}
