/*
 * Shows a loaded AdMob unified native ad in the DownloadsActivity layout: the admobsmallnative
 * template view is looked up, made visible and then handed the ad.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.DownloadsActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class DownloadsNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final DownloadsActivity activity;

    public DownloadsNativeAdLoadedListener(DownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        // Visibility is set on each load, and nothing in this listener hides the template again.
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
