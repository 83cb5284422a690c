/*
 * Stand-in for the AdMob SDK's AdSize (not served by any registry): a banner width and height in
 * dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The anchored adaptive banner size for the given width in dp; the stand-in always uses a
     * height of 50.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed at 50; the SDK derives height from width.
        return new AdSize(width, 50);
    }
}
