/*
 * Stand-in for Google's native ad template view (com.google.android.ads.nativetemplates, not
 * served by any registry): a FrameLayout whose setNativeAd shows the ad's headline in its one
 * TextView child.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Headline only; the real template fills more views.
        headlineView.setText(nativeAd.headline);
    }
}
