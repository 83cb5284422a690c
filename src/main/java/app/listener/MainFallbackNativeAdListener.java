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
 * Renders facebookNativeAdSecond into the same native_ad_container ids that MainNativeAdListener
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
        // Loads for any ad other than the current facebookNativeAdSecond are ignored.
        if (activity.facebookNativeAdSecond == null || activity.facebookNativeAdSecond != ad) {
            // Only the current native ad is shown
            return;
        }
        // Unregister last ad
        activity.facebookNativeAdSecond.unregisterView();

        // This is the same container id as the first native ad, so both ads end up in one
        // container if both load.
        activity.middleBannerLayout = activity.findViewById(R.id.native_ad_container);
        // The container is revealed only after this ad has loaded.
        activity.middleBannerLayout.setVisibility(View.VISIBLE);
        // Inflate Native Ad into Container
        activity.footerLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.fb_ad_unit, activity.middleBannerLayout, false);
        activity.middleBannerLayout.addView(activity.footerLayout);

        LinearLayout adView = (LinearLayout) activity.findViewById(R.id.native_ad_container);

        AdChoicesView adChoicesView = new AdChoicesView(activity.getApplicationContext(), activity.facebookNativeAdSecond, true);

        // Index 0 puts this AdChoices icon first in the container.
        adView.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.facebookNativeAdSecond.getAdvertiserName());
        nativeAdBody.setText(activity.facebookNativeAdSecond.getAdBodyText());
        nativeAdSocialContext.setText(activity.facebookNativeAdSecond.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action.
        nativeAdCallToAction.setVisibility(activity.facebookNativeAdSecond.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.facebookNativeAdSecond.getAdCallToAction());
        sponsoredLabel.setText(activity.facebookNativeAdSecond.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers footerLayout, with only the title and the button clickable.
        activity.facebookNativeAdSecond.registerViewForInteraction(activity.footerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
