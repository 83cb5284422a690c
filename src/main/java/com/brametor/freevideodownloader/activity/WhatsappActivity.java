/*
 * Hosts three tabbed fragments (images, videos, saved) in a ViewPager and shows banner and
 * interstitial ads selected by Splash_Screen.configList. onCreate builds the pager adapter and
 * customises each tab. It then reads bannerType and interstitialType to take either the admob or
 * the fb path for each kind of ad. The admob interstitial created there is loaded through
 * loadInterstitialAd, which reloadInterstitial also calls. onBackPressed then shows whichever
 * interstitial is ready, or else finishes the activity.
 */
package com.brametor.freevideodownloader.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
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
import com.google.android.material.tabs.TabLayout;

import d.x.t;

import app.databinding.WhatsappTabsBinding;
import app.video.downloader.fragment.ImagesFragment;
import app.video.downloader.fragment.SavedFragment;
import app.video.downloader.fragment.VideosFragment;
import app.listener.WhatsappAdCallback;
import app.listener.WhatsappBackCallback;
import app.listener.WhatsappBackClickListener;
import app.listener.WhatsappInterstitialListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WhatsappActivity extends AppCompatActivity {

    public WhatsappTabsBinding binding;
    /**
     * Points at this instance and is reset in onCreate and onResume. The pager, the tab inflater,
     * the open-app click and the ad listeners all receive it.
     */
    public WhatsappActivity activity;

    /**
     * Only the admob banner branch assigns adContainer and adView; the fb branch uses local
     * variables with the same names.
     */
    public RelativeLayout adContainer;
    public com.google.android.gms.ads.AdView adView;
    public InterstitialAd fbInterstitialAd;
    /**
     * Assigned only when interstitialType is "admob", and loadInterstitialAd dereferences it, so
     * it must be created before that call.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

    /**
     * Lets code that holds only a WhatsappActivity request a new admob interstitial; it just
     * delegates to loadInterstitialAd.
     */
    public static void reloadInterstitial(WhatsappActivity whatsappActivity) {
        whatsappActivity.loadInterstitialAd();
    }

    /**
     * A null or empty config, an "off" type or any unknown type finishes at once. For "admob" and
     * "fb" the ad is shown only if it has already loaded; otherwise the activity finishes. When an
     * ad is shown, finish is not called here.
     */
    public void onBackPressed() {

        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {

            // Only the first entry of configList decides the ad types.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                if (admobInterstitialAd.isLoaded()) {
                    admobInterstitialAd.show();
                } else {
                    finish();
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    finish();
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
                finish();
            } else finish();

        } else finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        activity = this;
        AppUtils.initialize();

        ViewPager viewPager = binding.viewpager;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT is passed to the pager adapter base class.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Fragments and titles are separate lists matched by index, so each fragment needs its
        // title added right after it. This order gives tab 0 Images, tab 1 Videos and tab 2 Save.
        ImagesFragment imagesFragment = new ImagesFragment();
        adapter.fragments.add(imagesFragment);
        adapter.titles.add("Images");

        VideosFragment videosFragment = new VideosFragment();
        adapter.fragments.add(videosFragment);
        adapter.titles.add("Videos");

        SavedFragment saveFragment = new SavedFragment();
        adapter.fragments.add(saveFragment);
        adapter.titles.add("Save");

        viewPager.setAdapter(adapter);
        // A limit of 1 keeps one page on each side of the current one, so with three tabs, viewing
        // Videos keeps all three alive.
        viewPager.setOffscreenPageLimit(1);

        // Creates one tab per adapter page, titled from getPageTitle, which is why the loop below
        // can fetch tabs 0 to getTabCount()-1.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.imBack.setOnClickListener(new WhatsappBackClickListener(activity));

        for (int i = 0; i < binding.tabs.getTabCount(); i++) {

            // Inflated with no parent, and the cast requires the layout's root to be a TextView.
            TextView tabView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab2, null);
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            // Replaces the tab view so the inflated TextView is used for that tab.
            tab.setCustomView(tabView);
        }

        binding.LLOpenWhatsapp.setOnClickListener(view -> AppUtils.openApp(activity, "com.whatsapp"));

        // When the config list is null or empty, all ad setup is skipped and every ad field stays
        // null.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {

            if (Splash_Screen.configList.get(0).bannerType.equals("admob")) {

                MobileAds.initialize(this, new WhatsappAdCallback(activity));

                adContainer = findViewById(R.id.admobbanner_container);
                adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdUnitId(Splash_Screen.configList.get(0).admobBannerId);
                adContainer.addView(adView);

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest adRequest = builder.build();

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Adaptive banners take a width in dp, so the pixel width is divided by density
                // and truncated: 1080 px at density 2.75 gives 392.7, cast to 392.
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                // The ads library picks the banner height for the current orientation at that
                // width.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);

            } else if (Splash_Screen.configList.get(0).bannerType.equals("fb")) {
                // Any exception in this branch is caught and ignored, so no banner appears and
                // onCreate carries on.
                try {

                    // This local com.facebook.ads AdView hides the admob field of the same name
                    // and goes into a different container id.
                    AdView adView;
                    RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                    adView = new AdView(this, Splash_Screen.configList.get(0).fbBannerId, AdSize.BANNER_HEIGHT_50);
                    adContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception e) {

                }

            }

            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                try {
                    // Built with the application context, and its listener, WhatsappBackCallback,
                    // receives this activity.
                    admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
                    admobInterstitialAd.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    admobInterstitialAd.setAdListener(new WhatsappBackCallback(activity));
                    loadInterstitialAd();
                } catch (Exception e) {

                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                try {
                    // The fb interstitial starts loading at once; onBackPressed checks isAdLoaded
                    // before it shows the ad.
                    fbInterstitialAd = new InterstitialAd(this, Splash_Screen.configList.get(0).fbInterstitialId);
                    fbInterstitialAd.setAdListener(new WhatsappInterstitialListener(activity));
                    fbInterstitialAd.loadAd();
                } catch (Exception e) {

                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    /**
     * Needs admobInterstitialAd to have been created in onCreate's admob branch. Each call sends a
     * fresh request for the same ad unit.
     */
    public final void loadInterstitialAd() {
        /* Creating an ad request */
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        admobInterstitialAd.loadAd(adRequest);
    }

    /**
     * Serves pages from the two parallel lists filled in onCreate. getCount follows fragments, so
     * titles must have at least as many entries or getPageTitle indexes past its end.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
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
