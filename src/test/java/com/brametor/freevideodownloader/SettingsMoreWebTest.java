/*
 * Tests SettingActivity, MoreActivity and WebviewAcitivity with Robolectric. settings() installs
 * one AdConfig with the given native type in the static Splash_Screen.configList before building
 * the screen, so the native ad path follows that type. Each click is checked through the next
 * started intent, and the web screen through its WebView shadow, its clients and the
 * SwipeRefreshLayout state.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.MoreActivity;
import com.brametor.freevideodownloader.activity.SettingActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.brametor.freevideodownloader.activity.WebviewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import app.model.AdConfig;

/** Settings (native ads, rate, share, privacy), More (store page through the fallback), the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMoreWebTest {

    /**
     * The list is cleared first so this config is the only entry. Idling lets the native ad load
     * and fill its view before the checks.
     */
    static SettingActivity settings(String nativeType) {
        AdConfig config = new AdConfig();
        config.nativeType = nativeType;
        config.fbNativeBannerId = "fbBanner1";
        config.admobNativeId = "admobNative1";
        Splash_Screen.configList.clear();
        Splash_Screen.configList.add(config);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsFillFacebookBannerAndOpenRateSharePrivacy() {
        SettingActivity activity = settings("fb");
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        // With "fb", the container holds exactly one child, the activity's adView, with its title
        // and call to action filled, and the admob template hidden.
        assertEquals(1, container.getChildCount());
        assertEquals(activity.adView, container.getChildAt(0));
        assertEquals("Advertiser fbBanner1", ((TextView) activity.adView.findViewById(R.id.native_ad_title)).getText().toString());
        TextView action = activity.adView.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Open", action.getText().toString());
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.admobsmallnative).getVisibility());

        // Rate opens the store url with ACTION_VIEW.
        activity.findViewById(R.id.tvRateApp).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MainActivity.appStoreUrl, rate.getDataString());

        // Share goes through a chooser that wraps an ACTION_SEND intent with the store url as its
        // text.
        activity.findViewById(R.id.tvShareApp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(MainActivity.appStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy opens the web screen with the URL and Title extras it reads.
        activity.findViewById(R.id.tvPrivacyPolicy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewAcitivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getStringExtra("URL"));
        assertEquals("Privacy Policy", privacy.getStringExtra("Title"));

        activity.findViewById(R.id.imBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsWithAdmobConfigShowTheTemplate() {
        // With "admob", the template shows and the Facebook container stays empty.
        SettingActivity activity = settings("admob");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admobsmallnative).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void moreHandsTheStorePageToTheFallbackWithoutCustomTabBrowser() {
        // No click is needed: on creation More starts the store url through the fallback and
        // finishes.
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(MainActivity.appStoreUrl, view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrlKeepsLinksInsideAndReloadsOnPull() throws Exception {
        String url = "https://www.example.com/terms";
        Intent intent = new Intent().putExtra("URL", url).putExtra("Title", "Terms");
        // The URL and Title extras drive both the load and the title bar.
        WebviewAcitivity activity = Robolectric.buildActivity(WebviewAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("Terms", activity.binding.TVTitle.getText().toString());
        SwipeRefreshLayout refresh = activity.binding.swipeRefreshLayout;
        // The spinner is on while loading; progress 100 turns it off.
        assertTrue(refresh.isRefreshing());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(refresh.isRefreshing());

        String link = "https://www.example.com/other";
        // Returning true with the link now last loaded means the WebView loads links itself and
        // keeps them inside the app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadow.getLastLoadedUrl());

        // a pull ends in the layout's refresh listener (its spinner animation never ends without drawing)
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // After the link, the last loaded url was the other page; refresh brings it back to the
        // intent's URL, so a pull reloads the start page, not the current one.
        assertEquals(url, shadow.getLastLoadedUrl());
    }
}
