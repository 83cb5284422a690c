/*
 * Stand-in for the Facebook Audience Network NativeAdBase (not served by any registry): what
 * NativeAd and NativeBannerAd share. A load with a non-empty placement id reports
 * onAdLoaded(this), one without reports onError (NO_FILL), posted to the main looper; the texts
 * are made from the placement id.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    public final Context context;
    public final String placementId;
    public NativeAdListener adListener;
    public View registeredView;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        final boolean valid = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (valid) {
                    // Unlike the SDK, onMediaDownloaded is never called.
                    adListener.onAdLoaded(NativeAdBase.this);
                } else {
                    adListener.onError(NativeAdBase.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
            }
        });
    }

    /**
     * These texts are built from the placement id, not taken from an advertiser's content as in
     * the SDK.
     */
    public String getAdvertiserName() {
        return "Advertiser " + placementId;
    }

    public String getAdBodyText() {
        return "Ad text for " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by people who use " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Records the view the ad is shown in; clicks are not tracked. */
    public void registerView(View view, List<View> clickableViews) {
        this.registeredView = view;
    }

    public void unregisterView() {
        this.registeredView = null;
    }
}
