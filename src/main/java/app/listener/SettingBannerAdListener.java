/*
 * Fills the settings screen's native banner slot when its Facebook ad loads. It inflates the
 * banner layout into the container, adds the ad choices view, copies the ad's text into the title,
 * social context, sponsored label and call to action views, and registers the clickable views. The
 * other callbacks are empty.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.SettingActivity;

import java.util.ArrayList;

public class SettingBannerAdListener implements NativeAdListener {
    public final SettingActivity activity;

    public SettingBannerAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores a load for any ad other than the one the activity currently holds, such as an ad
        // that was replaced before its load finished.
        if (this.activity.nativeBannerAd == null || this.activity.nativeBannerAd != ad) {
            return;
        }
        NativeBannerAd bannerAd = this.activity.nativeBannerAd;
        // Unregistering first detaches any views tied to this ad before new ones are registered at
        // the end.
        bannerAd.unregisterView();
        this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated with attachToRoot false so the container supplies the layout parameters; the
        // view is then added by hand on the next line.
        this.activity.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(this.activity.adView);
        RelativeLayout adChoicesContainer = this.activity.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, bannerAd, this.activity.nativeAdLayout);
        // The container is emptied first so only one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = this.activity.adView.findViewById(R.id.native_ad_title);
        TextView socialContextView = this.activity.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = this.activity.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView iconView = this.activity.adView.findViewById(R.id.native_icon_view);
        Button callToActionButton = this.activity.adView.findViewById(R.id.native_ad_call_to_action);
        callToActionButton.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        callToActionButton.setVisibility(
                bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(bannerAd.getAdvertiserName());
        socialContextView.setText(bannerAd.getAdSocialContext());
        sponsoredLabelView.setText(bannerAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        // Only the title and the call to action take clicks, and iconView is handed over as the
        // view that shows the ad's icon.
        bannerAd.registerViewForInteraction(this.activity.adView, iconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
