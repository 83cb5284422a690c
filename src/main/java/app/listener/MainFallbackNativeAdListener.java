/*
 * Displays MainActivity.nativeAdSecond once it loads. fb_ad_unit is inflated into
 * native_ad_container and an AdChoicesView is inserted first. The ad's advertiser name, body,
 * social context, sponsored label and call-to-action are then copied into the views found by id.
 * The listener stores middleBannerLayout and footerLayout on the activity, and the error, click,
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

/**
 * Renders nativeAdSecond into the same native_ad_container ids that MainNativeAdListener
 * uses.
 */
public class MainFallbackNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainFallbackNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads for any ad other than the current nativeAdSecond are ignored.
        if (activity.nativeAdSecond == null || activity.nativeAdSecond != ad) {
            // Only the current native ad is shown
            return;
        }
        // Unregister last ad
        activity.nativeAdSecond.unregisterView();

        activity.middleBannerLayout = activity.findViewById(R.id.native_ad_container);
        activity.middleBannerLayout.setVisibility(View.VISIBLE);
        // Inflate Native Ad into Container
        activity.footerLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.fb_ad_unit, activity.middleBannerLayout, false);
        // attachToRoot false lets the container supply layout params, and addView then attaches
        // footerLayout explicitly.
        activity.middleBannerLayout.addView(activity.footerLayout);

        // adView is looked up by the same id as middleBannerLayout, so the AdChoicesView goes into
        // that container at index 0, ahead of the inflated unit in child order.
        LinearLayout adView = activity.findViewById(R.id.native_ad_container);

        AdChoicesView adChoicesView = new AdChoicesView(activity.getApplicationContext(), activity.nativeAdSecond, true);

        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.findViewById(R.id.native_ad_icon);
        // Like the icon lookup above, these ids are searched across the whole activity window
        // rather than inside footerLayout, so each returns the first matching view in the
        // hierarchy.
        TextView nativeAdTitle = activity.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAdSecond.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAdSecond.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAdSecond.getAdSocialContext());
        // INVISIBLE keeps the button's layout space when hasCallToAction() is false; its text is
        // still set on the next line.
        nativeAdCallToAction.setVisibility(activity.nativeAdSecond.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAdSecond.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAdSecond.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // footerLayout is registered as the ad view, and nativeAdMedia and nativeAdIcon receive
        // the media and icon; only the title and call-to-action react to clicks.
        activity.nativeAdSecond.registerViewForInteraction(activity.footerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
