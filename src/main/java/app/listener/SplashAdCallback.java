/*
 * Handles the AdMob interstitial of the splash screen. Once the ad loads, a showing-ad notice
 * appears for 2.5 seconds and then the ad is shown. Closing the ad or failing to load it both open
 * the main screen and finish the splash screen.
 */
package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

import com.google.android.gms.ads.AdListener;

public class SplashAdCallback extends AdListener {
    public final Splash_Screen activity;

    public SplashAdCallback(Splash_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        this.activity.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        // The Handler uses the looper of the thread calling onAdLoaded. After 2500 ms it hides the
        // notice and shows the ad held in the activity's admobInterstitial field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.findViewById(R.id.showingAd).setVisibility(View.GONE);
                activity.admobInterstitial.show();
            }
        }, 2500);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // The move to the main screen has no transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdClicked() {
    }
}
