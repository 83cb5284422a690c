/*
 * Creates a WebView with JavaScript enabled and exposes a JsBridge to page script under the name
 * exampleJsEvaluator. Script can then call exampleJsEvaluator.returnResultToJava(...) to hand its
 * result back to the owner.
 */
package app.teltavia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.teltavia.api.EvaluatorOwner;
import app.teltavia.api.ViewHost;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewHost implements ViewHost {
    public WebView webView;

    public WebViewHost(Context context, EvaluatorOwner owner) {
        webView = new WebView(context);
        // The view is flagged to skip its own drawing pass.
        webView.setWillNotDraw(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        JsBridge bridge = new JsBridge(owner);
        webView.addJavascriptInterface(bridge, "exampleJsEvaluator");
    }
}
