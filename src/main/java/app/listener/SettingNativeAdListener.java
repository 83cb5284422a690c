/*
 * Shows an AdMob unified native ad on the settings screen each time one arrives, by finding the
 * small template view, making it visible and binding the loaded ad to it.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.SettingActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class SettingNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SettingActivity activity;

    public SettingNativeAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        TemplateView templateView = this.activity.findViewById(R.id.admobsmallnative);
        // The view is made visible before the ad is bound to it.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
