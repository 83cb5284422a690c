/*
 * Stand-in for the Facebook Audience Network AdChoicesView (not served by any registry): a plain
 * view.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        // Ignores the ad; the SDK's view shows its AdChoices icon.
        super(context);
    }
}
