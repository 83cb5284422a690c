/*
 * Shows an app-open ad whenever the whole app comes back to the foreground. The constructor
 * registers the manager for per-activity callbacks and for process-wide lifecycle events. The
 * per-activity callbacks keep currentActivity pointing at the activity most recently started or
 * resumed. On each process ON_START, onStart shows the cached appOpenAd on currentActivity when
 * one is loaded and no ad is showing. Otherwise it calls loadAd, which starts an asynchronous load
 * whose callback fills appOpenAd for a later start. Ad settings come from the first entry of
 * Splash_Screen.configList.
 */
package com.brametor.freevideodownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brametor.freevideodownloader.activity.Splash_Screen;

import app.ui.AppOpenListener;
import app.model.AdConfig;

import d.x.t;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import f.f.b.b.e.a.ch2;
import f.f.b.b.e.a.cl2;
import f.f.b.b.e.a.eh2;
import f.f.b.b.e.a.el2;
import f.f.b.b.e.a.jl2;
import f.f.b.b.e.a.jo2;
import f.f.b.b.e.a.mo2;
import f.f.b.b.e.a.nh2;
import f.f.b.b.e.a.nl2;
import f.f.b.b.e.a.qm2;
import f.f.b.b.e.a.tl2;
import f.f.b.b.e.a.xa;
import f.f.b.b.e.a.zl2;

import java.util.ArrayList;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static flag that onStart checks so it does not show a second ad over one already on screen;
     * this class only reads it.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public final Application application;

    public AppOpenManager(Application application) {
        this.appOpenAd = null;
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while an ad is cached, so repeated starts do not begin a new load on top of a
     * ready ad.
     */
    public void loadAd() {
        if (this.appOpenAd != null) {
            return;
        }
        // The load result arrives asynchronously. On success the ad is stored for the next
        // onStart. On failure only a log line is written and appOpenAd stays null, so the next
        // start tries again.
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "error in loading");
            }

            @Override
            public void onAppOpenAdLoaded(AppOpenAd openAd) {
                AppOpenManager.this.appOpenAd = openAd;
            }
        };
        mo2 requestBuilder = new mo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        jo2 adRequest = new jo2(requestBuilder);
        Application context = this.application;
        // Reads index 0 without a size check; onStart calls loadAd only when configList is
        // non-null and non-empty.
        String adUnitId = Splash_Screen.configList.get(0).admobAppOpenId;
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        // Both checks throw before any request work starts if the context or the ad unit id is
        // null.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        xa adapterCreator = new xa();
        try {
            el2 adSize = el2.g();
            nl2 adClient = zl2.j.b;
            qm2 adManager = new tl2(adClient, context, adSize, adUnitId, adapterCreator).b(context, false);
            adManager.v4(new jl2(1));
            adManager.Q1(new ch2(callback));
            adManager.b1(cl2.a(context, adRequest));
        } catch (RemoteException e) {
            t.r3("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && this.appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenListener appOpenListener = new AppOpenListener(this);
            AppOpenAd openAd = this.appOpenAd;
            Activity activity = this.currentActivity;
            try {
                ((nh2) openAd).a.p4(ObjectWrapper.wrap(activity), new eh2(appOpenListener));
            } catch (RemoteException e) {
                t.r3("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // A missing or empty config list skips loading, because loadAd needs the first entry.
            ArrayList<AdConfig> configs = Splash_Screen.configList;
            if (configs != null && configs.size() > 0) {
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current, so currentActivity
        // can be null until the next start or resume.
        this.currentActivity = null;
    }


}
