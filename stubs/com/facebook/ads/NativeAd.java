/*
 * Stand-in for the Facebook Audience Network NativeAd (not served by any registry); see
 * NativeAdBase.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        // The media and icon views stay empty; the SDK fills them.
        registerView(view, clickableViews);
    }
}
