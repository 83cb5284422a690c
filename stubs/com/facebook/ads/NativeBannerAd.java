/*
 * Stand-in for the Facebook Audience Network NativeBannerAd (not served by any registry); see
 * NativeAdBase.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
        // The icon view stays empty; the SDK fills it.
        registerView(view, clickableViews);
    }
}
