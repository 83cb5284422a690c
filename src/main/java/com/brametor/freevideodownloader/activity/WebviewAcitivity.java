/*
 * Shows a web page in an embedded WebView with a title bar, a back button and pull-to-refresh. The
 * URL and title arrive as the intent extras "URL" and "Title". onCreate wires the controls and
 * posts the first load. Both that load and the refresh gesture go through loadPage, which installs
 * the clients and settings and starts loading. The progress callback then clears the refresh
 * spinner once loading reaches 100.
 */
package com.brametor.freevideodownloader.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

import app.databinding.WebBrowserBinding;

public class WebviewAcitivity extends AppCompatActivity {
    public WebBrowserBinding binding;
    /**
     * Set from the intent in onCreate and reused for every refresh, so a pull reloads this
     * starting URL, not a page later reached by following links.
     */
    public String url;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        url = getIntent().getStringExtra("URL");
        Log.e("check26", "onCreate: " + url);
        title = getIntent().getStringExtra("Title");

        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.TVTitle.setText(title);

        // Posting defers turning on the spinner and the first load until the layout has been
        // attached and run.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                loadPage(url);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(url);
            }
        });
    }

    /**
     * Each call installs fresh clients and settings before loadUrl, so calling it again, as
     * refresh does, replaces the previous ones.
     */
    public void loadPage(String url) {
        binding.webView.setWebViewClient(new InAppWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The spinner stays on for any value below 100, so it also comes back while a
                // followed link is loading.
                if (progress == 100)
                    binding.swipeRefreshLayout.setRefreshing(false);
                else binding.swipeRefreshLayout.setRefreshing(true);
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

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
