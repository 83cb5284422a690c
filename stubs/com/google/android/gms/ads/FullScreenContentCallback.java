/*
 * Stand-in for the AdMob SDK's FullScreenContentCallback (not served by any registry): what a
 * full-screen ad reports while it is shown. Every method does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
