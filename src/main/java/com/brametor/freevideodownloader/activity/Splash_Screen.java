package com.brametor.freevideodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brametor.freevideodownloader.R;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import app.listener.SplashConfigListener;
import app.model.AdConfig;


/**
 * Launcher screen: fetches the remote ad config, then shows the splash interstitial it names or
 * moves on to MainActivity.
 */
public class Splash_Screen extends AppCompatActivity {
    /** The one ad config list; readers use its first entry. */
    public static ArrayList<AdConfig> configList = new ArrayList<>();
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The fetch is asynchronous, so onCreate returns before any config arrives; the loader
        // passes this activity on for use once the fetch completes.
        new ConfigLoader(this).load();
    }

    /**
     * Fetches the remote config and hands the finished fetch to SplashConfigListener.
     */
    public static class ConfigLoader {
        public final Splash_Screen splashScreen;

        public ConfigLoader(Splash_Screen splashScreen) {
            this.splashScreen = splashScreen;
        }

        public void load() {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // fetch() only downloads values and does not activate them; the listener gets the same
            // instance so it can read them when the task finishes.
            remoteConfig.fetch().addOnCompleteListener(new SplashConfigListener(this, remoteConfig));
        }
    }
}
