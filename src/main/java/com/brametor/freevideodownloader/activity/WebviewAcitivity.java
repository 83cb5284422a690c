package com.brametor.freevideodownloader.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

import d.b.k.h_2;

import app.databinding.WebBrowserBinding;

public class WebviewAcitivity extends h_2 {
    public WebBrowserBinding binding;
    public String url;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = d.k.e_2.d(this, R.layout.activity_webview);

        url = getIntent().getStringExtra("URL");
        Log.e("check26",""+"onCreate: "+url);
        title = getIntent().getStringExtra("Title");

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.titleText.setText(title);

        // Deferred with post() so the refresh spinner is set once the layout is attached; setting
        // it directly in onCreate may show nothing.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                loadPage(url);
            }
        });

        // Pull-to-refresh reloads the URL taken from the intent, not the page the user has since
        // navigated to.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void a() {
                loadPage(url);
            }
        });
    }

    /**
     * Each call replaces the WebView clients and resets the settings before loading, so repeated
     * refreshes end in the same state.
     */
    public void loadPage(String url) {
        binding.webView.setWebViewClient(new InAppWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The spinner is cleared only once progress reaches 100; any lower value keeps it
                // showing.
                if (progress == 100)
                    binding.refreshLayout.setRefreshing(false);
                else binding.refreshLayout.setRefreshing(true);
            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
    }

    public class InAppWebViewClient extends WebViewClient {

        public InAppWebViewClient() {
        }

        /**
         * Every navigation is loaded back into this WebView, so links never open an external
         * browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
