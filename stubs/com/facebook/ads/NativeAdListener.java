/*
 * Stand-in for the Facebook Audience Network NativeAdListener (not served by any registry).
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
