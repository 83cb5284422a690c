/*
 * Handles the Facebook interstitial of the splash screen. A loaded ad gets a showing-ad notice for
 * 2.5 seconds before it is shown. Dismissal or any error opens the main screen without animation
 * and finishes the splash screen.
 */
package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

public class SplashInterstitialListener implements InterstitialAdListener {
    public final Splash_Screen activity;

    public SplashInterstitialListener(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad advertisement) {
        this.activity.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        // The delay runs on the calling thread's looper. When it ends, the ad shown is the one
        // read from the activity's facebookInterstitial field, not the callback argument.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashInterstitialListener.this.activity.findViewById(R.id.showingAd).setVisibility(View.GONE);
                SplashInterstitialListener.this.activity.facebookInterstitial.show();
            }
        }, 2500);
    }

    @Override
    public void onAdClicked(Ad advertisement) {
    }

    @Override
    public void onInterstitialDisplayed(Ad advertisement) {
    }

    @Override
    public void onInterstitialDismissed(Ad advertisement) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onError(Ad advertisement, AdError error) {
        // An error leaves the splash screen the same way a dismissal does, so a failed ad does not
        // keep the user there.
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onLoggingImpression(Ad advertisement) {
    }
}
