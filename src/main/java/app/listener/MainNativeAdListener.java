/*
 * Displays MainActivity.facebookNativeAd once it loads, with the same steps as
 * MainFallbackNativeAdListener but storing lowerBannerLayout and upperBannerLayout. fb_ad_unit is
 * inflated into native_ad_container, an AdChoicesView is added first, the ad's text fields are
 * copied into views found by id, and the unit is registered for interaction. The error, click,
 * impression and media callbacks do nothing.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;

import java.util.ArrayList;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This is a reference comparison: a callback for any other ad object, or one arriving
        // while the field is null, returns before anything is touched.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            // Only the current native ad is shown
            return;
        }
        // Unregister last ad
        activity.facebookNativeAd.unregisterView();

        activity.lowerBannerLayout = activity.findViewById(R.id.native_ad_container);
        activity.lowerBannerLayout.setVisibility(View.VISIBLE);
        // Inflate Native Ad into Container
        activity.upperBannerLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.fb_ad_unit, activity.lowerBannerLayout, false);
        // The unit is inflated with attachToRoot false and then attached explicitly, so
        // lowerBannerLayout's layout params apply to upperBannerLayout.
        activity.lowerBannerLayout.addView(activity.upperBannerLayout);

        // adView has the same id as lowerBannerLayout, so the AdChoicesView is inserted into that
        // container at index 0, ahead of the inflated unit.
        LinearLayout adView = activity.findViewById(R.id.native_ad_container);

        AdChoicesView adChoicesView = new AdChoicesView(activity.getApplicationContext(), activity.facebookNativeAd, true);

        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.findViewById(R.id.native_ad_icon);
        // These ids are looked up across the activity window rather than inside upperBannerLayout,
        // so each returns the first match in the hierarchy.
        TextView nativeAdTitle = activity.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.facebookNativeAd.getAdSocialContext());
        // A missing call to action hides the button with INVISIBLE, which keeps its space.
        nativeAdCallToAction.setVisibility(activity.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.facebookNativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // upperBannerLayout is the registered ad view and the media and icon views receive the
        // ad's content; only the title and call-to-action handle clicks.
        activity.facebookNativeAd.registerViewForInteraction(activity.upperBannerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
