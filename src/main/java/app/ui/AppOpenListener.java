/*
 * Tracks an app-open ad's full-screen lifecycle through its AppOpenManager. Showing the ad sets
 * the shared static isShowingAd flag. Dismissal drops the spent ad, clears the flag and loads a
 * new ad only when the splash screen's config list has entries.
 */
package app.ui;

import com.brametor.freevideodownloader.AppOpenManager;
import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.model.AdConfig;

import java.util.ArrayList;

public class AppOpenListener extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenListener(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * A failed show changes nothing, so the ad reference and the flag stay as they were.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        ArrayList<AdConfig> configList = Splash_Screen.configList;
        if (configList != null && configList.size() > 0) {
            manager.loadAd();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
