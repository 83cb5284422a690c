/*
 * Settings screen with four tappable views and an optional native ad. In onCreate, the first entry
 * of Splash_Screen.configList picks the ad: "admob" builds an admob ad loader around
 * SettingNativeAdListener, "fb" loads a Facebook native banner with SettingBannerAdListener, and
 * an empty list or any other value shows none. All clicks go to the one onClick, which tells the
 * views apart by id: back, rate (store page), share (the store url as plain text) and privacy
 * policy (WebviewAcitivity with URL and Title extras).
 */
package com.brametor.freevideodownloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brametor.freevideodownloader.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.listener.SettingBannerAdListener;
import app.listener.SettingNativeAdListener;
import app.model.AdConfig;

import com.google.android.gms.ads.AdLoader;
import f.f.b.b.e.a.cl2;
import f.f.b.b.e.a.jo2;
import f.f.b.b.e.a.l5;
import f.f.b.b.e.a.mo2;
import f.f.b.b.e.a.nm2;
import f.f.b.b.e.a.ul2;
import f.f.b.b.e.a.xa;
import f.f.b.b.e.a.zl2;

/**
 * Settings screen: rate and share the app, open the privacy policy, and a native ad as the config
 * says (admob template or Facebook native banner).
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // An empty list skips the ad entirely; the click handlers below are set either way.
        if (Splash_Screen.configList != null && Splash_Screen.configList.size() > 0) {
            AdConfig config = Splash_Screen.configList.get(0);
            // The constant comes first in equals, so a null nativeType falls through to no ad
            // instead of throwing.
            if ("admob".equals(config.nativeType)) {
                // Any exception while building or requesting the admob ad is caught, so the screen
                // still opens without an ad.
                try {
                    nm2 builder = new ul2(zl2.j.b, this, config.admobNativeId, new xa()).b(this, false);
                    builder.S6(new l5(new SettingNativeAdListener(this)));
                    AdLoader adLoader = new AdLoader(this, builder.e7());
                    adLoader.b.N6(cl2.a(adLoader.a, new jo2(new mo2())));
                } catch (Exception unused) {
                }
            } else if ("fb".equals(config.nativeType)) {
                this.nativeBannerAd = new NativeBannerAd(this, config.fbNativeBannerId);
                this.nativeBannerAd.setAdListener(new SettingBannerAdListener(this));
                this.nativeBannerAd.loadAd();
            }
        }
        findViewById(R.id.imBack).setOnClickListener(this);
        findViewById(R.id.tvRateApp).setOnClickListener(this);
        findViewById(R.id.tvShareApp).setOnClickListener(this);
        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imBack) {
            onBackPressed();
        } else if (id == R.id.tvRateApp) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.appStoreUrl)));
        } else if (id == R.id.tvShareApp) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, MainActivity.appStoreUrl);
            // createChooser shows the app picker every time instead of using a remembered default
            // app.
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (id == R.id.tvPrivacyPolicy) {
            Intent intent = new Intent(this, WebviewAcitivity.class);
            // The url comes from string resources; WebviewAcitivity receives it under the "URL"
            // key and the heading under "Title".
            intent.putExtra("URL", getString(R.string.privacy_policy_url));
            intent.putExtra("Title", "Privacy Policy");
            startActivity(intent);
        }
    }
}
