/*
 * Stand-in for the AdMob SDK's InterstitialAd (not served by any registry). A load with a
 * non-empty ad unit id succeeds and one without fails with ERROR_CODE_INVALID_REQUEST; showing a
 * loaded ad reports it opened, then closed, after which the ad is spent. Every report is posted
 * to the main looper and goes to the listener set at that time.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;
    public boolean loaded;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = valid;
                if (adListener == null) {
                    return;
                }
                if (valid) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad; an ad that is not loaded shows nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Nothing is drawn, and closed follows at once, unlike the SDK, which waits for the user
        // to close the ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
