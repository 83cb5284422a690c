/*
 * Hosts the Instagram login page in a JavaScript-enabled WebView and checks the cookies after each
 * finished page load. Once the cookies for the loaded url hold a non-empty sessionid, the full
 * cookie string and the csrftoken, sessionid and ds_user_id values are written to the preferences
 * held by AsyncPrefs. The activity then finishes with RESULT_OK and a "key" extra of "login".
 * getCookie does the parsing of the cookie string.
 */
package com.brametor.freevideodownloader.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brametor.freevideodownloader.R;

import app.databinding.LoginBindingImpl;
import app.listener.AsyncPrefs;

/**
 * Instagram login page in a web view. Once the page's cookies hold a session, they are stored in
 * AsyncPrefs and the screen finishes with RESULT_OK for InstagramActivity (request code 100).
 */
public class LoginActivity extends AppCompatActivity {
    public LoginBindingImpl binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // CookieManager returns null when no cookie is set for the url, hence the null
                // check below.
                String cookies = CookieManager.getInstance().getCookie(url);
                if (cookies != null && !getCookie(cookies, "sessionid").equals("")) {
                    SharedPreferences.Editor editor = AsyncPrefs.getInstance(LoginActivity.this).preferences.edit();
                    editor.putBoolean("IsInstaLogin", true);
                    editor.putString("Cookies", cookies);
                    editor.putString("csrf", getCookie(cookies, "csrftoken"));
                    editor.putString("session_id", getCookie(cookies, "sessionid"));
                    editor.putString("user_id", getCookie(cookies, "ds_user_id"));
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so readers after finish already see them.
                    editor.apply();
                    Intent intent = new Intent();
                    intent.putExtra("key", "login");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.webView.loadUrl("https://www.instagram.com/accounts/login/");
    }

    /**
     * The value of one cookie in a "name=value; name2=value2" string, or "" when it is absent.
     */
    public static String getCookie(String cookies, String name) {
        // Each part is trimmed, so " csrftoken=x" after a semicolon still matches; the first part
        // with a matching name wins.
        for (String cookie : cookies.split(";")) {
            // The limit of 2 keeps any "=" inside the value, e.g. "a=b=c" gives the name "a" and
            // the value "b=c".
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return "";
    }
}
