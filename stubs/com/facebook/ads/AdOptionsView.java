/*
 * Stand-in for the Facebook Audience Network AdOptionsView (not served by any registry): a plain
 * view.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        // Ignores both arguments; the SDK's view shows the ad's options icon.
        super(context);
    }
}
