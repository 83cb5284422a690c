/*
 * Stand-in for the AdMob SDK's MobileAds (not served by any registry): initialize starts the ads
 * SDK (with the app id, when given) and tells the listener, if any, when it is done.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import f.f.b.b.e.a.qo2;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        qo2.f().c(context, null, listener);
    }

    public static void initialize(Context context, String appId) {
        qo2.f().c(context, appId, null);
    }
}
