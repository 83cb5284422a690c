/*
 * Stand-in for the AdMob SDK's banner AdView (not served by any registry). A load with a
 * non-empty ad unit id shows a line of text naming the unit (posted to the main looper); without
 * one the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        // Ignores adRequest; placeholder text stands in for a fetched banner.
        final String text = "Banner ad " + adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView label = new TextView(getContext());
                label.setText(text);
                removeAllViews();
                addView(label);
            }
        });
    }
}
