/*
 * Renders an Audience Network native banner ad into DownloadsActivity once it has loaded.
 * onAdLoaded first checks the ad against the activity's nativeBannerAd. It then inflates
 * native_banner_ad_layout into native_banner_ad_container, fills the title, social context,
 * sponsored label and call-to-action from the ad, adds an AdOptionsView and registers the view for
 * clicks. The listener writes nativeAdContainer and nativeBannerView back onto the activity, and
 * every other callback is empty.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.DownloadsActivity;

import java.util.ArrayList;

public class DownloadsNativeBannerAdListener implements NativeAdListener {

    public final DownloadsActivity activity;

    public DownloadsNativeBannerAdListener(DownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // This is an identity comparison, not equals: a late callback from a different
        // NativeBannerAd object is dropped, and a null field also stops here before any
        // dereference.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            // Only the current banner ad is shown
            return;
        }
        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdContainer = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeBannerView =
                (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, activity.nativeAdContainer, false);
        // attachToRoot is false, so the container only supplies layout params, and addView
        // attaches the inflated banner explicitly.
        activity.nativeAdContainer.addView(activity.nativeBannerView);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.nativeBannerView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Add the Ad choices icon
        RelativeLayout adChoicesContainer = activity.nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdContainer);
        // The container is cleared before adding, so adChoicesContainer holds exactly one
        // AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole nativeBannerView is the registered ad view and nativeAdIcon receives the ad
        // icon; only the title and call-to-action in the list react to clicks.
        activity.nativeBannerAd.registerViewForInteraction(activity.nativeBannerView, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
