/*
 * Binds a loaded AdMob unified native ad into the admobsmallnative template found under
 * MainActivity's nativeAdHost view, making the template visible first.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MainBannerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public MainBannerAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The lookup runs inside nativeAdHost rather than the activity window, so the id resolves
        // within that host view's subtree.
        TemplateView template = activity.nativeAdHost.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
