/*
 * Starts Mobile Ads when the process starts, with an empty completion listener, then creates an
 * AppOpenManager, whose constructor registers it for activity and process lifecycle events.
 */
package com.brametor.freevideodownloader;

import android.app.Application;

import d.x.t;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // No reference is kept; the registrations made in the constructor keep the manager
        // reachable.
        new AppOpenManager(this);
    }
}
