/*
 * Drives the home page's download button from the web view's load progress. Once a watch page
 * finishes loading, the button is shown opaque, pink and animated. On a page whose URL lacks
 * "tube.com", the web view is sent to the link from the first remote config entry and the button
 * is hidden. Any other page shows the button dimmed and grey.
 */
package app.listener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.HomeActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

public class HomeWebChromeClient extends WebChromeClient {
    public final HomeActivity activity;

    public HomeWebChromeClient(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // Only a fully loaded watch URL takes this branch; while the same page is still loading,
        // it is tested against the two branches below.
        if (progress == 100 && this.activity.webView.getUrl().contains("com/watch?v=")) {
            // Hiding first lets the button be shown again below.
            if (this.activity.downloadButton.getVisibility() == View.VISIBLE) {
                this.activity.downloadButton.setVisibility(View.GONE);
            }
            this.activity.downloadButton.setAlpha(1.0f);
            this.activity.downloadButton.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.shakeanim);
            this.activity.downloadButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E91E63")));
            this.activity.downloadButton.setAnimation(animation);
        } else if (!this.activity.webView.getUrl().contains("tube.com")) {
            // Reads configList index 0, so at least one config entry must already have been added
            // by the splash screen.
            this.activity.webView.loadUrl(String.valueOf(Uri.parse(Splash_Screen.configList.get(0).getLink)));
            this.activity.downloadButton.setAlpha(0.7f);
            this.activity.downloadButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#636e72")));
            this.activity.downloadButton.setVisibility(View.GONE);
        } else {
            this.activity.downloadButton.setVisibility(View.VISIBLE);
            this.activity.downloadButton.setAlpha(0.7f);
            this.activity.downloadButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#636e72")));
        }
    }
}
