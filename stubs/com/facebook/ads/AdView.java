/*
 * Stand-in for the Facebook Audience Network banner AdView (not served by any registry). A load
 * with a non-empty placement id shows a line of text naming the placement (posted to the main
 * looper); without one the view stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            return;
        }
        // Placeholder text stands in for the banner the SDK fetches.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView label = new TextView(getContext());
                label.setText("Banner ad " + placementId);
                removeAllViews();
                addView(label);
            }
        });
    }
}
