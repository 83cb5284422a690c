package com.brametor.freevideodownloader.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.browser.CustomTabOpener;
import app.listener.MoreUriOpener;

/**
 * Opens the app's store page in a custom tab (MoreUriOpener takes over where no browser handles
 * custom tabs) and closes.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        CustomTabOpener.openCustomTab(this, customTabsIntent, Uri.parse(MainActivity.appStoreUrl), new MoreUriOpener(this));
        // Finishes right after starting the tab, so back from the store page skips this empty
        // screen.
        finish();
    }
}
