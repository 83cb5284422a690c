/*
 * Puts a loaded AdMob unified native ad into MainActivity's admobsmallnative template, found
 * across the whole activity window, and makes it visible before binding.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MainNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Unlike MainBannerAdLoadedListener, this searches the activity window, not nativeAdHost.
        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
